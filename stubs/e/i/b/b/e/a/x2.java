// Stand-in for the mobile ads wrapper of native ad options.
package e.i.b.b.e.a;

import com.google.android.gms.ads.formats.NativeAdOptions;

public class x2 {
    public final NativeAdOptions a;

    public x2(NativeAdOptions options) {
        a = options;
    }
}
