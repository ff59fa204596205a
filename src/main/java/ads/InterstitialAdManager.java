/*
 * Manages one interstitial ad behind a lazily created singleton and limits how often it is shown.
 * If no ad is loaded, or the remote-config interval has not yet passed, showInterstitial completes
 * the caller's callback at once. Otherwise it records the time and the callback, shows a loading
 * dialog, and shows the ad two seconds later. InterstitialAdListener then runs the stored callback
 * and calls loadInterstitial.
 */
package ads;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.InterstitialAd;
import com.zenlavo.ads.AppOpenManager;
import com.zenlavo.picinpic.R;

import e.i.b.b.b.k_2;
import e.i.b.b.e.a.dn2;
import e.i.b.b.e.a.en2;
import e.i.b.b.e.a.in2;
import e.i.b.b.e.a.kl2;

import util.Utils;

public class InterstitialAdManager {

    public static final String TAG = "e";
    public static InterstitialAdManager instance;

    public InterstitialAd interstitialAd;

    /**
     * Last show time in epoch milliseconds. Its starting value of zero lets the first show pass
     * any interval.
     */
    public long lastShownTime = 0L;
    public InterstitialCallback pendingCallback;
    public AlertDialog loadingDialog;

    public AppOpenManager appOpenManager;


    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }

    public interface InterstitialCallback {
        void onComplete();
    }

    /**
     * Converts seconds to milliseconds: a remote value of 30 gives 30000.
     */
    public long getLimitTime() {
        Log.d(TAG, Utils.newBuilder1("getLimitTime: ").append(com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getLong("interstitial_interval")).toString());
        return com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getLong("interstitial_interval") * 1000L;
    }

    /**
     * Does nothing while interstitialAd is null. A failed delegate query leaves isLoading false,
     * so a request can still be sent.
     */
    public final void loadInterstitial() {
        InterstitialAd ad = interstitialAd;
        if (ad != null) {
            in2 delegate = ad.a;
            boolean isLoading = false;
            try {
                kl2 adManager = delegate.e_4;
                if (adManager != null) {
                    isLoading = adManager.A();
                }
            } catch (RemoteException ex) {
                k_2.V2("#007 Could not call remote method.", ex);
            }
            // Request a new ad only when none is loading or loaded.
            if (!isLoading && !interstitialAd.isLoaded()) {
                InterstitialAd target = interstitialAd;
                dn2 requestBuilder = new dn2();
                requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                requestBuilder.d.add("AC10AC49AA4A391E547BC6B58A0E3632");
                requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                en2 request = new en2(requestBuilder);
                target.a.b(request);
            }
        }
        Log.d(TAG, "loadAdmob: ");
    }

    public void showInterstitial(Activity activity, InterstitialCallback callback) {
        // When no ad is ready, a load is started and the caller continues at once without an ad.
        boolean isAdLoaded = interstitialAd != null && interstitialAd.isLoaded();
        if (!isAdLoaded) {
            Log.d(TAG, "showInterstitialAd:3 ");
            loadInterstitial();
            callback.onComplete();
            return;
        }

        long currentTime = System.currentTimeMillis();
        // Example: with a 30 s interval, a call at 100000 ms after a show at 80000 ms gives 20000
        // < 30000, so the callback runs and no ad appears.
        if (currentTime - lastShownTime < getLimitTime()) {
            Log.d(TAG, "showInterstitialAd:2 ");
            callback.onComplete();
            return;
        }
        Log.d(TAG, "showInterstitialAd:1 ");
        lastShownTime = currentTime;
        pendingCallback = callback;

        if (interstitialAd != null && interstitialAd.isLoaded()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setView(activity.getLayoutInflater().inflate(R.layout.dialog_loading_before_showing_ad, null));

            loadingDialog = builder.create();
            loadingDialog.setCanceledOnTouchOutside(false);
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            // The dialog appears only for a live activity, but the ad is still shown after the
            // delay either way.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                loadingDialog.show();
            }

            // The Handler posts to the calling thread's looper. After 2000 ms it dismisses the
            // dialog if it is still visible, then shows the ad.
            new Handler().postDelayed(() -> {
                if (!activity.isFinishing() && !activity.isDestroyed() && loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                interstitialAd.show();
            }, 2000);
        } else {
            callback.onComplete();
        }
    }
}
