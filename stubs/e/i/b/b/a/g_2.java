// Stand-in for the mobile ads AdSize: width and height in dp; f is the 320x50 banner.
package e.i.b.b.a;

public class g_2 {
    public static final g_2 f = new g_2(320, 50);

    public final int a;
    public final int b;

    public g_2(int width, int height) {
        a = width;
        b = height;
    }
}
