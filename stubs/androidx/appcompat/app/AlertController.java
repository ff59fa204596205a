// Stand-in for AppCompat's AlertController; only its parameter holder AlertParams is used.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

public class AlertController {

    /** What the dialog is built from. */
    public static class AlertParams {
        /** Icon resource id, 0 for none. */
        public int mIconId;
        /** Title. */
        public CharSequence mTitle;
        /** Message. */
        public CharSequence mMessage;
        /** Positive button text and listener. */
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        /** Negative button text and listener. */
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        /** Cancelable. */
        public boolean mCancelable = true;
        /** List items and the listener told which one was picked. */
        public CharSequence[] mItems;
        public DialogInterface.OnClickListener mOnClickListener;
        /** Custom content view. */
        public View mView;
    }
}
