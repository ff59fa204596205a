/*
 * Wires five views of MainActivity's layout to click handlers, finding each with
 * Utils.findRequiredView so a missing id fails at bind time. Each handler extends
 * DebouncingOnClickListener, so quick repeated taps are dropped. The creation, camera and gallery
 * handlers call target.requestPermissions instead of acting whenever target.hasPermissions is
 * false, while the store and privacy handlers open links. unbind clears each listener and
 * reference, so a second call would dereference the nulled fields.
 */
package com.zenlavo.textonphoto.pipphoto.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlavo.picinpic.R;

import app.dialog.BitmapHolder;
import app.dialog.PhotoPicker;

public class MainActivity_ViewBinding implements Unbinder {
    public View btnCreation;
    public View btnMoreApp;
    public View btnCamera;
    public View btnGallery;
    public View tvPrivacy;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        // The third argument is used only in the error message when the view is missing.
        View view = Utils.findRequiredView(source,R.id.menuCreation, "method 'onBtnCreationClick'");
        btnCreation =view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                if (!target.hasPermissions()) {
                    target.requestPermissions();
                }
                else{
                    // With permissions granted, the creation button opens MyFileActivity.
                    target.startActivity(new Intent(target, MyFileActivity.class));
                }
            }
        });
        view = Utils.findRequiredView(source,R.id.menuMoreApp, "method 'onClickMoreApp'");
        btnMoreApp =view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                try
                {
                    // The market scheme opens a publisher search in the store app. If no activity
                    // can handle it, the same search opens as a web URL.
                    target.startActivity(new Intent("android.intent.action.VIEW").setData(Uri.parse("market://search?q=pub:Acme.Apps")));
                }
                catch (ActivityNotFoundException e)
                {
                    target.startActivity(new Intent("android.intent.action.VIEW",Uri.parse("http://play.google.com/store/search?q=pub:Acme.Apps")));
                }
            }
        });
        view = Utils.findRequiredView(source,R.id.menuCamera, "method 'onClickCamera'");
        btnCamera =view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                BitmapHolder.getInstance();
                if (!target.hasPermissions()) {
                    target.requestPermissions();
                }
                else{
                    // PhotoPicker opens the camera only after the permission check passes; the
                    // result comes back through MainActivity.onActivityResult.
                    PhotoPicker.get(target).openCamera(target);
                }
            }
        });
        view = Utils.findRequiredView(source,R.id.menuGallery, "method 'onClickGallery'");
        btnGallery =view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                BitmapHolder.getInstance();
                if (!target.hasPermissions()) {
                    target.requestPermissions();
                }
                else {
                    // The gallery path is gated the same way as the camera path.
                    PhotoPicker.get(target).openGallery(target);
                }
            }
        });
        view = Utils.findRequiredView(source,R.id.tvPrivacy, "method 'onClickPrivacy'");
        tvPrivacy =view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // If no app can open the privacy link, the failure is logged and nothing opens.
                try
                {
                    Intent i = new Intent("android.intent.action.VIEW");
                    i.setData(Uri.parse("https://privacy-policy.example/"));
                    target.startActivity(i);
                }
                catch(ActivityNotFoundException e)
                {
                    Log.e("activity not found","no browser");
                }
            }
        });
    }

    @Override
    public void unbind() {
        this.btnCreation.setOnClickListener(null);
        this.btnCreation = null;
        this.btnMoreApp.setOnClickListener(null);
        this.btnMoreApp = null;
        this.btnCamera.setOnClickListener(null);
        this.btnCamera = null;
        this.btnGallery.setOnClickListener(null);
        this.btnGallery = null;
        this.tvPrivacy.setOnClickListener(null);
        this.tvPrivacy = null;
    }
}
