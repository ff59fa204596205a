// Stand-in for AppCompat's AlertDialog: a framework AlertDialog; its Builder is the framework's.
// It can also be built from AlertController params (icon, title, message, buttons, items, view).
package androidx.appcompat.app;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class AlertDialog extends android.app.AlertDialog {

    public AlertDialog(Context context, final AlertController.b_2 params) {
        super(context);
        if (params.c != 0) {
            setIcon(params.c);
        }
        setTitle(params.e);
        setMessage(params.g);
        if (params.h != null) {
            setButton(BUTTON_POSITIVE, params.h, params.i);
        }
        if (params.j != null) {
            setButton(BUTTON_NEGATIVE, params.j, params.k);
        }
        setCancelable(params.l);
        if (params.n != null) {
            // The items as a list: a tap tells the listener the index, then closes the dialog.
            ListView list = new ListView(context);
            list.setAdapter(new ArrayAdapter<CharSequence>(context, android.R.layout.simple_list_item_1, params.n));
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (params.p != null) {
                        params.p.onClick(AlertDialog.this, position);
                    }
                    dismiss();
                }
            });
            setView(list);
        } else if (params.q != null) {
            setView(params.q);
        }
    }

    public static class Builder extends android.app.AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }

        public Builder(Context context, int themeResId) {
            super(context, themeResId);
        }
    }
}
