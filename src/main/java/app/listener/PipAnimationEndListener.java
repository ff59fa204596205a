/*
 * At the end of an animation, hides the pip screen's detail panel and brightness bar; start and
 * repeat do nothing.
 */
package app.listener;

import android.view.View;
import android.view.animation.Animation;

import com.zenlavo.textonphoto.pipphoto.activity.ActivityPipImage;

public class PipAnimationEndListener implements Animation.AnimationListener {
    public final ActivityPipImage pipActivity;

    public PipAnimationEndListener(ActivityPipImage pipActivity) {
        this.pipActivity = pipActivity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // INVISIBLE keeps their layout space, so nearby views don't shift.
        pipActivity.lr_detail.setVisibility(View.INVISIBLE);
        pipActivity.seekBrightness.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
