// Stand-in for AppCompat's AlertController; only its parameter holder b_2 (the alert params under
// their short field names) is used.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

public class AlertController {

    /** What the dialog is built from. */
    public static class b_2 {
        /** Icon resource id, 0 for none. */
        public int c;
        /** Title. */
        public CharSequence e;
        /** Message. */
        public CharSequence g;
        /** Positive button text and listener. */
        public CharSequence h;
        public DialogInterface.OnClickListener i;
        /** Negative button text and listener. */
        public CharSequence j;
        public DialogInterface.OnClickListener k;
        /** Cancelable. */
        public boolean l = true;
        /** List items and the listener told which one was picked. */
        public CharSequence[] n;
        public DialogInterface.OnClickListener p;
        /** Custom content view. */
        public View q;
    }
}
