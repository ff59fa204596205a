/*
 * Leaves the main screen from its permission dialog by dismissing the dialog, opening the exit
 * screen and finishing the main activity.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.zenlavo.textonphoto.pipphoto.activity.ActivityExit;
import com.zenlavo.textonphoto.pipphoto.activity.MainActivity;

public class ExitClickListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public ExitClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        mainActivity.permissionDialog.dismiss();
        mainActivity.startActivity(new Intent(mainActivity, ActivityExit.class));
        // finish drops the main activity from the back stack, so Back won't return to it.
        mainActivity.finish();
    }
}
