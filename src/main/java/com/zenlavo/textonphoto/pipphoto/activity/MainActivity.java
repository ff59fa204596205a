/*
 * Runs the home screen. onCreate binds views through ButterKnife, sets up a native ad request for
 * native_ad_container behind a shimmer placeholder, and then asks for storage and camera
 * permissions if any is missing. Permission requests go through Dexter. When any permission is
 * permanently denied, a non-cancelable dialog sends the user to this app's page in system
 * settings. onActivityResult chains picking into cropping: a gallery result is handed to UCrop,
 * and a crop result starts ActivityPipImage with the cropped Uri. Every result is then also passed
 * to PhotoPicker. Back press shows a custom exit dialog instead of closing.
 */
package com.zenlavo.textonphoto.pipphoto.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.zenlavo.picinpic.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.yalantis.ucrop.UCrop;

import app.pip.ads.NativeAdContentListener;
import ads.NativeAdListener;
import ads.NativeAdManager;
import app.listener.DismissClickListener;
import app.listener.ExitClickListener;
import app.dialog.PhotoPicker;
import e.i.b.b.b.k_2;
import e.i.b.b.e.a.bb;
import e.i.b.b.e.a.dn2;
import e.i.b.b.e.a.en2;
import e.i.b.b.e.a.hl2;
import e.i.b.b.e.a.ik2;
import e.i.b.b.e.a.ok2;
import e.i.b.b.e.a.p5;
import e.i.b.b.e.a.pj2;
import e.i.b.b.e.a.tk2;
import e.i.b.b.e.a.wj2;
import e.i.b.b.e.a.x2;

import java.io.File;
import java.util.List;
import java.util.Objects;

public class MainActivity extends AppCompatActivity {

    /**
     * Holds the exit dialog from onBackPressed; each back press builds and stores a new one here.
     */
    public AlertDialog permissionDialog;

    public MainActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        // The shared NativeAdManager is created on first use and reused by later onCreate calls.
        if (NativeAdManager.instance == null)
            NativeAdManager.instance = new NativeAdManager();

        final NativeAdManager nativeAdManager = NativeAdManager.instance;

        // Initialize Google Mobile Ads Native Ad
        if (!isFinishing()) {
            FrameLayout frameLayout = (FrameLayout) this.findViewById(R.id.native_ad_container);
            ShimmerFrameLayout container = (ShimmerFrameLayout) this.findViewById(R.id.shimmer_container);
            // The shimmer placeholder is shown first; the container is passed to NativeAdListener
            // along with the native ad manager.
            container.setVisibility(View.VISIBLE);
            container.startShimmer();

            String ad_unit_id = getString(R.string.id_admob_native);
            k_2.p(this, "context cannot be null");
            ik2 clientFactory = tk2.j.b;
            bb adapterCreator = new bb();

            Objects.requireNonNull(clientFactory);
            // loaderBuilder gathers the ad setup in steps. Each step's RemoteException is logged
            // and that step skipped, so loading goes ahead with whichever steps succeeded.
            hl2 loaderBuilder = (hl2) new ok2(clientFactory, this, ad_unit_id, adapterCreator).b(this, false);
            try {
                // NativeAdContentListener is given the shared manager, this activity and
                // frameLayout.
                loaderBuilder.g5(new p5(new NativeAdContentListener(nativeAdManager, this, frameLayout)));
            } catch (RemoteException e) {
                k_2.N2("Failed to add google native ad listener", e);
            }

            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
            // Video options built from an empty builder are attached to the native ad options
            // below.
            VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder, null);

            NativeAdOptions.Builder nativeOptionsBuilder = new NativeAdOptions.Builder();
            nativeOptionsBuilder.videoOptions = videoOptions;
            NativeAdOptions nativeAdOptions = nativeOptionsBuilder.build();
            try {
                loaderBuilder.w3(new x2(nativeAdOptions));
            } catch (RemoteException e) {
                k_2.N2("Failed to specify native ad options", e);
            }

            try {
                // NativeAdListener gets the shimmer container that was made visible and started
                // above.
                loaderBuilder.D0(new pj2(new NativeAdListener(nativeAdManager, container)));
            } catch (RemoteException e) {
                k_2.N2("Failed to set AdListener.", e);
            }

            AdLoader adLoader;
            try {
                adLoader = new AdLoader(this, loaderBuilder.g4());
            } catch (RemoteException e) {
                k_2.H2("Failed to build AdLoader.", e);
                adLoader = null;
            }

            // adLoader is null only when g4 threw; this call then throws NullPointerException and
            // ends onCreate.
            Objects.requireNonNull(adLoader);
            boolean isLoading;
            // If the loading check fails, isLoading falls back to false, so a load request is
            // still sent.
            try {
                isLoading = adLoader.b.A();
            } catch (RemoteException e) {
                k_2.N2("Failed to check if ad is loading.", e);
                isLoading = false;
            }

            // A request is sent only when no load is reported as already in progress.
            if (!isLoading) {
                dn2 requestBuilder = new dn2();
                // Two fixed identifier strings are added to the request builder's list before the
                // request is built.
                requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                requestBuilder.d.add("AC10AC49AA4A391E547BC6B58A0E3632");

                en2 adRequest = new en2(requestBuilder);
                try {
                    adLoader.b.f1(wj2.a(adLoader.a, adRequest));
                } catch (RemoteException e) {
                    k_2.H2("Failed to load ad.", e);
                }
            }
        }

        // onCreate runs again on every recreation, such as a configuration change, so a missing
        // permission prompts again each time.
        if (!hasPermissions()) {
            requestPermissions();
        }
    }

    /**
     * The results are OR-ed together. PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so any
     * single denial makes res nonzero and the method returns false. For example, granted, denied,
     * granted gives 0 | -1 | 0 = -1.
     */
    public final boolean hasPermissions() {
        int res = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
        res |= ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE");
        res |= ContextCompat.checkSelfPermission(this, "android.permission.CAMERA");
        return (res == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Asks for the same three permissions that hasPermissions checks, with callbacks on the
     * calling thread. A rationale prompt is skipped by continuing the request straight away.
     */
    public final void requestPermissions() {
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        report.areAllPermissionsGranted();

                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // show alert dialog navigating to Settings
                            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                            // The dialog is set up through the builder's AlertParams. mCancelable
                            // false stops back presses and outside touches from dismissing it, and
                            // SETTINGS is its only button.
                            AlertController.AlertParams params = builder.P;
                            params.mTitle = "Change Permissions in Settings";
                            params.mMessage = "\nClick SETTINGS to Manually Set\n" +
                                    "Permissions to use this app";
                            params.mCancelable = false;
                            DialogInterface.OnClickListener settingsListener = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Opens this app's details page from a package Uri of its own
                                    // package name. Request code 1000 matches none of the branches
                                    // in onActivityResult, so its result only reaches PhotoPicker.
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package",
                                            MainActivity.this.getPackageName(), null);
                                    intent.setData(uri);
                                    startActivityForResult(intent, 1000);
                                }
                            };
                            params.mPositiveButtonText = "SETTINGS";
                            params.mPositiveButtonListener = settingsListener;
                            AlertDialog alert = builder.create();
                            alert.show();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(
                            List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }

                }).onSameThread().check();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the gallery result. Its Uri is cropped into destination.jpg in the
        // cache folder, the same file each time, and a null data Intent throws into the catch,
        // where it is only printed.
        if (resultCode == RESULT_OK && requestCode == 1) //Gallery - Image Picker
        {
            try {
                Uri selectedImage = data.getData();
                UCrop.of(selectedImage, Uri.fromFile(new File(getCacheDir(), "destination.jpg"))).start(MainActivity.this);
            }catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            final Uri resultUri = UCrop.getOutput(data);
            if (resultUri != null) {
                Intent i = new Intent(this, ActivityPipImage.class);
                i.putExtra("imageUri", resultUri.toString());
                startActivity(i);
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(data);
        }
        // Every result, whether handled above or not, is also passed to PhotoPicker along with
        // this activity.
        PhotoPicker.get(this).onActivityResult(requestCode, resultCode, data, this);
    }

    @Override
    public void onBackPressed() {
        // Each back press inflates exit_dialog and builds a fresh dialog. yes goes to
        // ExitClickListener and no to DismissClickListener, both given this activity.
        AlertDialog.Builder alertdialog = new AlertDialog.Builder(this);

        LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = li.inflate(R.layout.exit_dialog, null);
        TextView txt = (TextView)view.findViewById(R.id.txt);
        TextView no = (TextView)view.findViewById(R.id.no);
        TextView yes = (TextView)view.findViewById(R.id.yes);

        yes.setOnClickListener(new ExitClickListener(this));
        no.setOnClickListener(new DismissClickListener(this));
        // Setting P.mView makes the inflated layout the dialog's custom view.
        alertdialog.P.mView = view;
        permissionDialog = alertdialog.create();
        permissionDialog.setCanceledOnTouchOutside(false);

        try
        {
            // getWindow is available once create has run. The window background is made
            // transparent, and any failure while showing is printed, not thrown.
            permissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            permissionDialog.show();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
