// Stand-in for the mobile ads AdRequest and its Builder (field a holds the request parts).
package e.i.b.b.a;

import e.i.b.b.e.a.dn2;
import e.i.b.b.e.a.en2;

public class f_2 {
    public final en2 a;

    public f_2(a_2 builder) {
        a = new en2(builder.a);
    }

    public static class a_2 {
        public final dn2 a = new dn2();
    }
}
