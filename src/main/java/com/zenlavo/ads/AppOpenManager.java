/*
 * Tracks the foreground activity through lifecycle callbacks and holds at most one loaded app-open
 * ad. start() must be called to register the callbacks and request the first ad; fetchAd then
 * loads only while no ad is held.
 */
package com.zenlavo.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Keeps an app-open ad ready and follows the activity in front, where the ad is shown.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {

    public static boolean isShowingAd = false;

    public final Application application;
    public AppOpenAd appOpenAd;
    public Activity currentActivity;

    public interface AdCallback {
        void invoke();
    }

    public AppOpenManager(Application application) {
        this.application = application;
    }

    public void start() {
        application.registerActivityLifecycleCallbacks(this);
        fetchAd();
    }

    public void fetchAd() {
        if (isAdAvailable()) {
            return;
        }
        // The field is set only when load calls back, so isAdAvailable stays false until then and
        // a second fetch during that wait starts another load.
        AppOpenAd.load(application, ad -> appOpenAd = ad);
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Started and resumed both record the activity, so it is current as soon as it becomes
        // visible.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears the reference, so it stays null until the next start or
        // resume.
        currentActivity = null;
    }
}
