// Stand-in for the mobile ads client singleton: j = the one, f = flag reader, b = client factory.
package e.i.b.b.e.a;

import com.google.android.gms.ads.internal.FlagReader;

public class tk2 {
    public static final tk2 j = new tk2();

    public final FlagReader f = new FlagReader();
    public final ik2 b = new ik2();
}
