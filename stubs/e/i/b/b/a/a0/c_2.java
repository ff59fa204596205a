// Stand-in for the mobile ads OnInitializationCompleteListener.
package e.i.b.b.a.a0;

public interface c_2 {
    void a(b_2 status);
}
