/*
 * Connects views in the picture-in-picture editor layout to ActivityPipImage and attaches
 * debounced click handlers. Two flags on the activity, thumbnailsOpen and brightnessOpen, record
 * which content is shown in the sliding lr_detail panel. Opening one clears the other and calls
 * showDetailPanel, and tapping the open one again slides the panel down with an animation whose
 * listener finishes the hide. The done button asks for confirmation before saving, and the gallery
 * button offers to replace the foreground, the background or both. unbind detaches the listeners
 * attached here.
 */
package com.zenlavo.textonphoto.pipphoto.activity;

import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.zenlavo.picinpic.R;

import app.listener.CancelDialogListener;
import app.listener.PipAnimationEndListener;
import app.listener.PipHideAnimationListener;
import app.listener.SaveImageDialogListener;
import app.dialog.ImageSourceDialogListener;
import app.dialog.ImageCache;

public class ActivityPipImage_ViewBinding implements Unbinder {
    public ActivityPipImage_ViewBinding(ActivityPipImage activityPipImage, View view) {
        activityPipImage.Rvthumbnails = (RecyclerView) Utils.castView(Utils.findRequiredView(view, R.id.Rvthumbnails, "field 'Rvthumbnails'"), R.id.Rvthumbnails, "field 'Rvthumbnails'", RecyclerView.class);
        activityPipImage.flPip = (FrameLayout) Utils.castView(Utils.findRequiredView(view, R.id.flPip, "field 'flPip'"), R.id.flPip, "field 'flPip'", FrameLayout.class);

        activityPipImage.lr_detail = (RelativeLayout) Utils.castView(Utils.findRequiredView(view, R.id.lr_detail, "field 'lr_detail'"), R.id.lr_detail, "field 'lr_detail'", RelativeLayout.class);
        // The same view serves as the llOverView field and as the thumbnails toggle button, so one
        // lookup feeds both.
        View findRequiredView = Utils.findRequiredView(view, R.id.ll_overview, "field 'llOverView' and method 'overViewList'");

        activityPipImage.llOverView = (LinearLayout) Utils.castView(findRequiredView, R.id.ll_overview, "field 'llOverView'", LinearLayout.class);

        this.overViewView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override 
            public void doClick(View view) {
                // Tapping while thumbnails are open closes the panel instead of reopening it.
                if (activityPipImage.thumbnailsOpen) {
                    activityPipImage.thumbnailsOpen = false;
                    activityPipImage.lr_detail.setVisibility(View.VISIBLE);
                    // For example, with llOverView at Y 1600 and lr_detail 300 px tall, the
                    // animation moves from a Y delta of 1600 to 1900, 300 px further down over 300
                    // ms. setFillAfter keeps it at that end position.
                    TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, activityPipImage.llOverView.getY(), activityPipImage.llOverView.getY() + ((float) activityPipImage.lr_detail.getHeight()));
                    translateAnimation.setDuration(300);
                    translateAnimation.setFillAfter(true);
                    activityPipImage.lr_detail.startAnimation(translateAnimation);
                    // The hide listener is attached to this animation. The brightness handler uses
                    // PipAnimationEndListener instead.
                    translateAnimation.setAnimationListener(new PipHideAnimationListener(activityPipImage));
                    return;
                }
                activityPipImage.thumbnailsOpen = true;
                // The two panels are exclusive, so opening thumbnails clears brightnessOpen and
                // hides the seek bar that shares lr_detail.
                activityPipImage.brightnessOpen = false;
                activityPipImage.seekBrightness.setVisibility(View.INVISIBLE);
                activityPipImage.Rvthumbnails.setVisibility(View.VISIBLE);
                activityPipImage.showDetailPanel();
            }
        });
        activityPipImage.seekBrightness = (AppCompatSeekBar) Utils.castView(Utils.findRequiredView(view, R.id.seek_brightness, "field 'seekBrightness'"), R.id.seek_brightness, "field 'seekBrightness'", AppCompatSeekBar.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.Imgback, "method 'callonback'");
        this.backView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override 
            public void doClick(View view) {
                activityPipImage.onBackPressed();
            }
        });

        View findRequiredView3 = Utils.findRequiredView(view, R.id.imgDone, "method 'callsaveimage'");
        this.doneView = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override 
            public void doClick(View view) {
                // Nothing is saved on this tap. The save happens only if SaveImageDialogListener
                // runs from the YES button, and NO goes to CancelDialogListener.
                AlertDialog.Builder builder = new AlertDialog.Builder(activityPipImage);
                builder.setMessage("Are you sure want to save this image ?");
                SaveImageDialogListener yesListener = new SaveImageDialogListener(activityPipImage);
                builder.setPositiveButton("YES", yesListener);
                CancelDialogListener noListener = new CancelDialogListener(activityPipImage);
                builder.setNegativeButton("NO", noListener);
                builder.show();
            }
        });

        View findRequiredView4 = Utils.findRequiredView(view, R.id.ll_brightness, "method 'onBlurClick'");
        this.brightnessView = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override 
            public void doClick(View view) {
                // The thumbnails list is hidden on every brightness tap, whether the panel is
                // about to close or open.
                activityPipImage.Rvthumbnails.setVisibility(View.INVISIBLE);
                // Mirrors the thumbnails toggle with the flags swapped: an open brightness panel
                // slides down, otherwise the seek bar is shown and the panel is opened.
                if (activityPipImage.brightnessOpen) {
                    activityPipImage.brightnessOpen = false;
                    activityPipImage.lr_detail.setVisibility(View.VISIBLE);
                    TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, activityPipImage.llOverView.getY(), activityPipImage.llOverView.getY() + ((float) activityPipImage.lr_detail.getHeight()));
                    translateAnimation.setDuration(300);
                    translateAnimation.setFillAfter(true);
                    activityPipImage.lr_detail.startAnimation(translateAnimation);
                    translateAnimation.setAnimationListener(new PipAnimationEndListener(activityPipImage));
                    return;
                }
                activityPipImage.brightnessOpen = true;
                activityPipImage.thumbnailsOpen = false;
                activityPipImage.Rvthumbnails.setVisibility(View.INVISIBLE);
                activityPipImage.seekBrightness.setVisibility(View.VISIBLE);
                activityPipImage.showDetailPanel();
            }
        });

        View findRequiredView5 = Utils.findRequiredView(view, R.id.ll_gallery, "method 'galleryClick'");
        this.galleryView = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                ImageCache imageCache = ImageCache.getInstance();
                AlertDialog.Builder builder = new AlertDialog.Builder(activityPipImage);
                String title = activityPipImage.getString(R.string.title_replace);
                builder.setTitle(title);
                // The items are listed in the order foreground, background, both, so
                // ImageSourceDialogListener receives index 0, 1 or 2 in that order.
                String[] items = {activityPipImage.getString(R.string.item_foreground), activityPipImage.getString(R.string.item_background), activityPipImage.getString(R.string.item_both)};
                ImageSourceDialogListener pickListener = new ImageSourceDialogListener(imageCache, activityPipImage);
                builder.setItems(items, pickListener);
                // Showing a dialog on a finishing or destroyed activity has no valid window and
                // throws, so in that case the dialog is skipped.
                if (!activityPipImage.isFinishing() && !activityPipImage.isDestroyed()) builder.create().show();
            }
        });
    }

    @Override 
    public void unbind() {
        // This has to run only once: the fields are nulled here, so a second call would throw
        // NullPointerException.
        this.overViewView.setOnClickListener(null);
        this.overViewView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.doneView.setOnClickListener(null);
        this.doneView = null;
        this.brightnessView.setOnClickListener(null);
        this.brightnessView = null;
        this.galleryView.setOnClickListener(null);
        this.galleryView = null;
    }

    public View overViewView;
    public View backView;
    public View doneView;
    public View brightnessView;
    public View galleryView;
}
