// Stand-in for the mobile ads AppOpenAd: load() answers on the main looper with a placeholder ad;
// show(activity, callback) reports it shown and dismissed at once.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.function.Consumer;

public class AppOpenAd {
    public static void load(Context context, Consumer<AppOpenAd> loaded) {
        new Handler(Looper.getMainLooper()).post(() -> loaded.accept(new AppOpenAd()));
    }

    public void show(Activity activity, FullScreenContentCallback callback) {
        callback.onAdShowedFullScreenContent();
        callback.onAdDismissedFullScreenContent();
    }
}
