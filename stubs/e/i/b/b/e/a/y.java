// Stand-in for a mobile ads feature flag: holds its value (field b).
package e.i.b.b.e.a;

public class y<T> {
    public final T b;

    public y(T value) {
        b = value;
    }
}
