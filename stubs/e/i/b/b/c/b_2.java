// Stand-in for the mobile ads object wrapper: holds one object (field a).
package e.i.b.b.c;

public class b_2<T> implements a_2 {
    public final T a;

    public b_2(T object) {
        a = object;
    }
}
