/*
 * Opens the pip editing fragment for one thumbnail. It passes the thumbnail position and the
 * activity's current radius as arguments and stores the new fragment on the activity, where
 * SaveImageDialogListener later reads its layers. It then commits the fragment into the flPip
 * container.
 */
package app.listener;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import app.image.task.ImageEditor;

import com.zenlavo.picinpic.R;
import com.zenlavo.textonphoto.pipphoto.activity.ActivityPipImage;

public class PipFragmentClickListener implements View.OnClickListener {
    public final ActivityPipImage.ThumbnailAdapter adapter;
    public final int position;

    public PipFragmentClickListener(ActivityPipImage.ThumbnailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("radius", adapter.activity.radius);
        adapter.activity.pipFragment = new ImageEditor();
        FragmentTransaction transaction = adapter.activity.getSupportFragmentManager().beginTransaction();
        // Arguments are set before commit so the fragment has them when it is created.
        adapter.activity.pipFragment.setArguments(bundle);
        transaction.doAddOp(R.id.flPip, adapter.activity.pipFragment, null, 2);
        transaction.commit();
    }
}
