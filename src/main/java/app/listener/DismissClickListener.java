/*
 * Closes the main activity's permission dialog when the bound view is clicked.
 */
package app.listener;

import android.view.View;

import com.zenlavo.textonphoto.pipphoto.activity.MainActivity;

public class DismissClickListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public DismissClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        // Only dismisses; the main activity stays on screen.
        mainActivity.permissionDialog.dismiss();
    }
}
