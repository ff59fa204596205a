package e.i.b.b.a.a0;

// Stand-in for the mobile ads OnInitializationCompleteListener.
public interface c_2 {
    void a(b_2 status);
}
