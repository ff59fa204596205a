package app.filter.cache;

public interface ColorPickerListener {
}
