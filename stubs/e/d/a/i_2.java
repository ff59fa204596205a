// Stand-in for Glide's RequestManager under its short name: a(uri) = load(uri).
package e.d.a;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.RequestManager;

public class i_2 extends RequestManager {

    public i_2(Context context) {
        super(context);
    }

    public DrawableRequestBuilder<Uri> a(Uri uri) {
        return load(uri);
    }
}
