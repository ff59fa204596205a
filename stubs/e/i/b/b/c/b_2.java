package e.i.b.b.c;

// Stand-in for the mobile ads object wrapper: holds one object (field a).
public class b_2<T> implements a_2 {
    public final T a;

    public b_2(T object) {
        a = object;
    }
}
