// Stand-in for AppCompat's VectorEnabledTintResources: only its flag
// sCompatVectorFromResourcesEnabled, which says vector drawables may be loaded from resources.
package androidx.appcompat.widget;

public class VectorEnabledTintResources {
    public static boolean sCompatVectorFromResourcesEnabled;
}
