// Stand-in for the mobile ads full-screen content callback (app-open ads).
package e.i.b.b.a;

public abstract class m {
    // Dismissed.
    public void a() {
    }

    // Failed to show.
    public void b(String error) {
    }

    // Shown.
    public void c() {
    }
}
