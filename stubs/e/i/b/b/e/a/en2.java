// Stand-in for the mobile ads request parts (d = test device ids).
package e.i.b.b.e.a;

import java.util.HashSet;

public class en2 {
    public final HashSet<String> d;

    public en2(dn2 builder) {
        d = new HashSet<>(builder.d);
    }
}
