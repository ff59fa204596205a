// Stand-in for the mobile ads native ad: a placeholder carrying a headline, d() = headline.
// a_2 is the callback told when a native ad has loaded.
package e.i.b.b.a.x;

public class k_2 {
    public final String headline;

    public k_2(String headline) {
        this.headline = headline;
    }

    public String d() {
        return headline;
    }

    public interface a_2 {
        void a(k_2 ad);
    }
}
