// Stand-in for Glide's entry point under its short name: f(context) = Glide.with(context).
package e.d.a;

import android.content.Context;

import com.bumptech.glide.Glide;

public class e_2 extends Glide {

    public static i_2 f(Context context) {
        return new i_2(context);
    }
}
