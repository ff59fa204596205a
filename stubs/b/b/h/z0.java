// Stand-in for AppCompat's VectorEnabledTintResources (short name): only its flag a, which says
// vector drawables may be loaded from resources.
package b.b.h;

public class z0 {
    public static boolean a;
}
