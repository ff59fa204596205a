package app.favorite.model;

public class TextRecord {
}
