/*
 * Connects views in the output layout to ActivityOutput and attaches debounced click handlers to
 * the back button and each action. Utils.findRequiredView throws if an id is missing, so every
 * listed view must exist in the layout. The handlers for the five share-type buttons follow one
 * pattern: set shareRequested, request permission if it is missing, then reuse savedFile or render
 * a new file through shareBitmap. The download button instead goes through an interstitial unless
 * adShown is set. unbind removes every listener that was attached here.
 */
package com.zenlavo.textonphoto.pipphoto.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.zenlavo.picinpic.R;

import ads.InterstitialAdManager;
import app.listener.OutputReadyCallback;

public class ActivityOutput_ViewBinding implements Unbinder {
    public ActivityOutput_ViewBinding(ActivityOutput activityOutput, View view) {
        View findRequiredView = Utils.findRequiredView(view, R.id.Imgback, "field 'Imgback' and method 'callonback'");
        // The cast result is discarded. The call only checks that Imgback is an ImageView and
        // throws if it isn't.
        Utils.castView(findRequiredView, R.id.Imgback, "field 'Imgback'", ImageView.class);
        this.backView = findRequiredView;
        // DebouncingOnClickListener ignores taps that arrive before the previous one has been
        // dispatched, so a double tap doesn't run the action twice.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override 
            public void doClick(View view) {
                activityOutput.onBackPressed();
            }
        });
        activityOutput.Imgoutput = (ImageView) Utils.castView(Utils.findRequiredView(view, R.id.Imgoutput, "field 'Imgoutput'"), R.id.Imgoutput, "field 'Imgoutput'", ImageView.class);
        activityOutput.TvTitle = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.TvTitle, "field 'TvTitle'"), R.id.TvTitle, "field 'TvTitle'", TextView.class);

        View findRequiredView2 = Utils.findRequiredView(view, R.id.Slshare, "method 'Imgshare'");
        this.shareView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override 
            public void doClick(View view) {
                // The flag is set before the permission check, so even a tap that only triggers
                // the permission request makes onResume show the rating dialog.
                activityOutput.shareRequested = true;
                if (!activityOutput.hasStoragePermission()) {
                    activityOutput.requestStoragePermission();
                } else {
                    if (activityOutput.savedFile != null) {
                        // An image that is already on disk is shared directly. Code "1" selects
                        // the general chooser in shareToApp.
                        activityOutput.showAdThenShare("1", activityOutput.savedFile);
                    } else {
                        activityOutput.shareBitmap("1");
                    }
                }
            }
        });

        View findRequiredView5 = Utils.findRequiredView(view, R.id.Slwallpaper, "method 'setwallpaper'");
        this.wallpaperView = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override 
            public void doClick(View view) {
                activityOutput.shareRequested = true;
                if (!activityOutput.hasStoragePermission()) {
                    activityOutput.requestStoragePermission();
                } else {
                    if (activityOutput.savedFile != null) {
                        // Code "7" selects the set-as branch in shareToApp.
                        activityOutput.showAdThenShare("7", activityOutput.savedFile);
                    } else {
                        activityOutput.shareBitmap("7");
                    }
                }
            }
        });

        View findRequiredView3 = Utils.findRequiredView(view, R.id.Sldownload, "method 'saveBitmap'");
        this.downloadView = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Download never sets shareRequested. Without adShown, saving is left to
                // OutputReadyCallback after the interstitial; with it, saveBitmap runs at once.
                if (!activityOutput.adShown) {
                    InterstitialAdManager.getInstance().showInterstitial(activityOutput,
                            new OutputReadyCallback(activityOutput));
                } else {
                    activityOutput.saveBitmap();
                }
            }
        });

        View findRequiredView6 = Utils.findRequiredView(view, R.id.Slwhtsup, "method 'callwhtup'");
        this.whatsappView = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override 
            public void doClick(View view) {
                activityOutput.shareRequested = true;
                if (!activityOutput.hasStoragePermission()) {
                    activityOutput.requestStoragePermission();
                } else {
                    if (activityOutput.savedFile != null) {
                        // Codes "2", "3" and "4" in these last three handlers each send the image
                        // to one fixed package in shareToApp.
                        activityOutput.showAdThenShare("2", activityOutput.savedFile);
                    } else {
                        activityOutput.shareBitmap("2");
                    }
                }
            }
        });

        View findRequiredView7 = Utils.findRequiredView(view, R.id.Slfb, "method 'callfb'");
        this.facebookView = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override 
            public void doClick(View view) {
                activityOutput.shareRequested = true;
                if (!activityOutput.hasStoragePermission()) {
                    activityOutput.requestStoragePermission();
                } else {
                    if (activityOutput.savedFile != null) {
                        activityOutput.showAdThenShare("3", activityOutput.savedFile);
                    } else {
                        activityOutput.shareBitmap("3");
                    }
                }
            }
        });

        View findRequiredView8 = Utils.findRequiredView(view, R.id.Slinsta, "method 'callinsta'");
        this.instagramView = findRequiredView8;
        findRequiredView8.setOnClickListener(new DebouncingOnClickListener() {
            @Override 
            public void doClick(View view) {
                activityOutput.shareRequested = true;
                if (!activityOutput.hasStoragePermission()) {
                    activityOutput.requestStoragePermission();
                } else {
                    if (activityOutput.savedFile != null) {
                        activityOutput.showAdThenShare("4", activityOutput.savedFile);
                    } else {
                        activityOutput.shareBitmap("4");
                    }
                }
            }
        });
    }

    @Override 
    public void unbind() {
        // This has to run only once, after the constructor: the view fields are nulled here, so a
        // second call would throw NullPointerException.
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.shareView.setOnClickListener(null);
        this.shareView = null;
        this.wallpaperView.setOnClickListener(null);
        this.wallpaperView = null;
        this.downloadView.setOnClickListener(null);
        this.downloadView = null;
        this.whatsappView.setOnClickListener(null);
        this.whatsappView = null;
        this.facebookView.setOnClickListener(null);
        this.facebookView = null;
        this.instagramView.setOnClickListener(null);
        this.instagramView = null;
    }

    public View backView;
    public View shareView;
    public View wallpaperView;
    public View downloadView;
    public View whatsappView;
    public View facebookView;
    public View instagramView;
}
