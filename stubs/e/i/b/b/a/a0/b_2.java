// Stand-in for the mobile ads InitializationStatus (nothing to report).
package e.i.b.b.a.a0;

public class b_2 {
}
