// Stand-in for AppCompat's AlertDialog under its short name, with its short-named builder a_2
// (field a holds the params; a() creates, b(View) sets the view, c() creates and shows).
package b.b.c;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

public class h_2 extends AlertDialog {

    public h_2(Context context, AlertController.b_2 params) {
        super(context, params);
    }

    public static class a_2 {
        public final AlertController.b_2 a = new AlertController.b_2();
        public final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        public h_2 a() {
            return new h_2(context, a);
        }

        public a_2 b(View view) {
            a.q = view;
            return this;
        }

        public h_2 c() {
            h_2 dialog = a();
            dialog.show();
            return dialog;
        }
    }
}
