package e.i.b.b.e.a;

// Stand-in for a mobile ads feature flag: holds its value (field b).
public class y<T> {
    public final T b;

    public y(T value) {
        b = value;
    }
}
