package app.listener;

import android.os.Bundle;
import android.view.View;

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
        b.l.a.q transaction = adapter.activity.getSupportFragmentManager().a();
        adapter.activity.pipFragment.setArguments(bundle);
        transaction.e(R.id.flPip, adapter.activity.pipFragment, null, 2);
        transaction.c();
    }
}
