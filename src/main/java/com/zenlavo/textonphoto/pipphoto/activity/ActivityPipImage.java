/*
 * Sets up the PIP screen from the imageUri extra: both layer sources start as that picture, the
 * frame list fills from frames, and the first frame is applied by running the same click listener
 * a row uses. The seek bar and replacement results change the blur radius or the static sources
 * and reload through pipFragment. Gallery, crop and camera results all arrive in onActivityResult,
 * with the camera step routed through PhotoPicker to the crop. Back goes through the interstitial
 * before finishing.
 */
package com.zenlavo.textonphoto.pipphoto.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import ads.InterstitialAdManager;
import app.dialog.PhotoPicker;
import app.image.task.ImageEditor;
import app.listener.PipFragmentClickListener;
import com.yalantis.ucrop.UCrop;
import com.zenlavo.picinpic.R;

/**
 * PIP screen: the picked photo masked in a frame over a blurred copy of itself. The bottom bar
 * opens the frame list, the blur seek bar, or the replace dialog; done saves the merged picture.
 */
public class ActivityPipImage extends AppCompatActivity {
    // The pictures the frame fragment loads: blurSource behind, scaleSource inside the frame.
    public static Uri blurSource;
    /**
     * Static, so they stay readable by code holding no reference to this activity; each new screen
     * overwrites both in onCreate.
     */
    public static Uri scaleSource;

    public RecyclerView Rvthumbnails;
    public FrameLayout flPip;
    public RelativeLayout lr_detail;
    public LinearLayout llOverView;
    public AppCompatSeekBar seekBrightness;

    public boolean thumbnailsOpen = true;
    public boolean brightnessOpen;
    // What a replacement changes: 0 foreground, 1 background, 2 both.
    public int selectedOption;
    /**
     * Must be set before the seek bar or a replacement reaches it, since both call it with no null
     * check.
     */
    public ImageEditor pipFragment;
    /**
     * Blur radius, starting at 10; copied into pipFragment on each seek bar change.
     */
    public int radius = 10;

    // The frame each position of ImageEditor puts over the photo.
    public final int[] frames = new int[]{R.mipmap.f1, R.mipmap.f2, R.mipmap.f3, R.mipmap.f4, R.mipmap.f5, R.mipmap.f6, R.mipmap.f7, R.mipmap.f8, R.mipmap.f9, R.mipmap.f10,
            R.mipmap.f11, R.mipmap.f12, R.mipmap.f13, R.mipmap.f14, R.mipmap.f15, R.mipmap.f16, R.mipmap.f17, R.mipmap.f18, R.mipmap.f19, R.mipmap.f20,
            R.mipmap.f21, R.mipmap.f22, R.mipmap.f23, R.mipmap.f24, R.mipmap.f25, R.mipmap.f26, R.mipmap.f27, R.mipmap.f28, R.mipmap.f29, R.mipmap.f30,
            R.mipmap.f31, R.mipmap.f32, R.mipmap.f33, R.mipmap.f34, R.mipmap.f38, R.mipmap.f39, R.mipmap.f36, R.mipmap.fm35, R.mipmap.fm37, R.mipmap.f40,
            R.mipmap.fm41};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pip_image);
        ButterKnife.bind(this);

        // Read as a string and parsed; both layers begin from this same picture.
        Uri imageUri = Uri.parse(getIntent().getStringExtra("imageUri"));
        blurSource = imageUri;
        scaleSource = imageUri;

        ThumbnailAdapter adapter = new ThumbnailAdapter(this, frames);
        // A horizontal strip with one row per entry of frames, 41 in all.
        Rvthumbnails.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        Rvthumbnails.setAdapter(adapter);

        // Set before the listener is attached, so this starting value does not trigger a blur
        // reload.
        seekBrightness.setProgress(radius);
        seekBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each progress step reloads the blurred image at the new radius.
                radius = progress;
                pipFragment.radius = radius;
                pipFragment.loadBlurImage();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // The first frame goes in as a click on it would put it.
        new PipFragmentClickListener(adapter, 0).onClick(flPip);
    }

    public void showDetailPanel() {
        lr_detail.setVisibility(View.VISIBLE);
        lr_detail.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_up));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery results (request 1) replace the sources as picked, without a crop; crop results
        // replace them with the cropped output.
        if (resultCode == RESULT_OK && requestCode == 1) {
            replaceSource(data.getData());
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            replaceSource(UCrop.getOutput(data));
        }
        // A camera picture goes through PhotoPicker to the crop and comes back as REQUEST_CROP.
        PhotoPicker.get(this).onActivityResult(requestCode, resultCode, data, this);
    }

    /**
     * selectedOption picks the layers: 0 sets only scaleSource, 1 only blurSource, any other value
     * both, e.g. 2 passes both checks. Both layers reload even when only one source changed.
     */
    public void replaceSource(Uri uri) {
        if (selectedOption != 1) {
            scaleSource = uri;
        }
        if (selectedOption != 0) {
            blurSource = uri;
        }
        pipFragment.loadScaleImage();
        pipFragment.loadBlurImage();
    }

    @Override
    public void onBackPressed() {
        // Finishing is passed as the interstitial's callback, so the screen closes only when the
        // ad manager calls back.
        InterstitialAdManager.getInstance().showInterstitial(this, this::finish);
    }

    /** The frame list; a click on a row puts that frame in flPip (PipFragmentClickListener). */
    public static class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.ThumbnailHolder> {
        public final ActivityPipImage activity;
        public final int[] frames;

        public ThumbnailAdapter(ActivityPipImage activity, int[] frames) {
            this.activity = activity;
            this.frames = frames;
        }

        @Override
        public int getItemCount() {
            return frames.length;
        }

        @Override
        public ThumbnailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Uses the same row layout as the filter thumbnails, an ImageView with id imgShape.
            return new ThumbnailHolder(LayoutInflater.from(activity).inflate(R.layout.listitem_shape, parent, false));
        }

        @Override
        public void onBindViewHolder(ThumbnailHolder holder, int position) {
            // Position maps straight onto frames, so row 34 shows f38, not f35.
            holder.imageView.setImageResource(frames[position]);
            // The listener gets the adapter and a position rather than a resource, so the frame is
            // looked up by position when applied.
            holder.itemView.setOnClickListener(new PipFragmentClickListener(this, position));
        }

        /**
         * Static nested holder that only caches the row's image view.
         */
        public static class ThumbnailHolder extends RecyclerView.ViewHolder {
            public ImageView imageView;

            public ThumbnailHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.imgShape);
            }
        }
    }
}
