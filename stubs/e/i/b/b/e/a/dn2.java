// Stand-in for the mobile ads request parts builder (d = test device ids).
package e.i.b.b.e.a;

import java.util.HashSet;

public class dn2 {
    public final HashSet<String> d = new HashSet<>();
}
