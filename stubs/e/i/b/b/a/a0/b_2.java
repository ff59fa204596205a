package e.i.b.b.a.a0;

// Stand-in for the mobile ads InitializationStatus (nothing to report).
public class b_2 {
}
