// Stand-in for the mobile ads request converter: the request goes on as it is.
package e.i.b.b.e.a;

import android.content.Context;

public class wj2 {
    public static en2 a(Context context, en2 request) {
        return request;
    }
}
