// Stand-in for Fresco's controller builder under its short names: b() new builder, c(uri) set uri, a() build.
package e.f.g.a.a;

import android.net.Uri;

import com.facebook.drawee.interfaces.DraweeController;

public class b_2 {
    public Uri uri;

    public static b_2 b() {
        return new b_2();
    }

    public b_2 c(Uri uri) {
        this.uri = uri;
        return this;
    }

    public DraweeController a() {
        return new DraweeController(uri);
    }
}
