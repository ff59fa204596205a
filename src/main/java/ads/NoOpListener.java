package ads;

public class NoOpListener implements e.i.b.b.a.a0.c_2 {
    public NoOpListener(InterstitialAdManager manager) {
    }

    @Override
    public void a(e.i.b.b.a.a0.b_2 status) {
    }
}
