package app.dialog;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;

import b.b.c.h_2;
import b.b.c.i_2;

import com.zenlavo.picinpic.R;
import com.zenlavo.textonphoto.pipphoto.activity.ActivityPipImage;

import java.util.Objects;

public final class ImageSourceDialogListener implements DialogInterface.OnClickListener {
    public final ImageCache helper;
    public final i_2 activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ImageCache helper = this.helper;
        i_2 activity = this.activity;
        Objects.requireNonNull(helper);
        ((ActivityPipImage) activity).selectedOption = which;
        h_2.a_2 builder = new h_2.a_2(activity);
        String string = activity.getString(R.string.title_pick);
        AlertController.b_2 params = builder.a;
        params.e = string;
        params.n = new String[]{activity.getString(R.string.gallery), activity.getString(R.string.camera)};
        builder.a.p = new DialogChoiceListener(activity);
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            builder.a().show();
        }
    }

    public ImageSourceDialogListener(ImageCache helper, i_2 activity) {
        this.helper = helper;
        this.activity = activity;
    }
}
