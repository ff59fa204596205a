/*
 * Prepares the app while the splash layout shows. It writes remote config settings and loads
 * defaults from an XML resource into the defaults cache. It then starts an asynchronous config
 * fetch, moves jpg and png files from an older external folder into the public Pictures folder,
 * and loads shared state into ImageCache. Three seconds later it hands an Intent for MainActivity
 * to SplashStartRunnable. The remote config steps share the FirebaseRemoteConfig singleton's
 * metadata preferences under its info lock, so the fetch step reads the settings the first step
 * wrote. The fetch result goes to ConfigFetchListener while the rest of onCreate carries on
 * without waiting.
 */
package com.zenlavo.textonphoto.pipphoto.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.zenlavo.picinpic.R;

import app.listener.ConfigFetchListener;
import app.listener.SplashStartRunnable;
import app.dialog.ImageCache;
import com.google.firebase.remoteconfig.FetchResultContinuation;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.firebase.remoteconfig.internal.FetchContinuation;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ActivitySplashScreen extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_splash);
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // Remote config settings: developer mode off, 60 s fetch timeout, default minimum fetch interval
        ConfigMetadataClient settingsMetadata = firebaseRemoteConfig.frcMetadata;
        // Writing under frcInfoLock keeps this edit from interleaving with the fetch block further
        // down, which takes the same lock; apply() updates the in-memory values at once and writes
        // them to disk later.
        synchronized (settingsMetadata.frcInfoLock) {
            settingsMetadata.frcMetadata.edit().putBoolean("is_developer_mode_enabled", false).putLong("fetch_timeout_in_seconds", 60L).putLong("minimum_fetch_interval_in_seconds", ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS).apply();
        }

        // Load the default values from the XML resource
        Context context = firebaseRemoteConfig.context;
        // Collects key to value strings from the defaults XML. It stays empty if the resources are
        // missing or parsing fails at once, and an empty map still yields an empty defaults
        // container below.
        HashMap defaults = new HashMap<>();
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlResourceParser parser = resources.getXml(R.xml.remote_config_defaults);
                // tagName is the element whose text is being read; key and value hold the text of
                // the current entry until its end tag commits or drops them.
                String tagName = null;
                String key = null;
                String value = null;
                int state = parser.getEventType();

                // For an entry holding key a and value b, the events run start entry, start key,
                // text a, end key, start value, text b, end value, end entry, so key becomes a,
                // value becomes b, and the entry end tag stores a to b.
                while (state != XmlPullParser.END_DOCUMENT) {
                    if (state == XmlPullParser.START_TAG) {
                        tagName = parser.getName();
                    } else if (state == XmlPullParser.END_TAG) {
                        // Only an entry end tag commits a pair. A missing key or value drops that
                        // entry with a warning, and a later entry with the same key overwrites the
                        // earlier one in the map.
                        if (parser.getName().equals("entry")) {
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            }

                            key = null;
                            value = null;
                        }
                        // Clearing tagName after every end tag keeps text that follows a closed
                        // element from being taken as a key or value.
                        tagName = null;
                    } else if (state == XmlPullParser.TEXT && tagName != null) {
                        byte tagIndex = -1;
                        // The hash switch narrows the tag name and the equals check confirms it,
                        // so tagIndex is 0 for key, 1 for value and stays -1 for any other tag,
                        // which is logged and its text ignored.
                        switch (tagName.hashCode()) {
                            case 106079:
                                if (tagName.equals("key")) {
                                    tagIndex = 0;
                                }
                                break;
                            case 111972721:
                                if (tagName.equals("value")) {
                                    tagIndex = 1;
                                }
                        }

                        switch (tagIndex) {
                            case 0:
                                key = parser.getText();
                                break;
                            case 1:
                                value = parser.getText();
                                break;
                            default:
                                Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                        }
                    }

                    // A parse or I/O error leaves the loop through the catch below and keeps
                    // whatever entries were already put in the map.
                    state = parser.next();
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }

        try {
            ConfigContainer.Builder defaultsBuilder = ConfigContainer.newBuilder();
            // The map is wrapped in a JSONObject and the built container is put into the defaults
            // cache; a JSONException is logged and leaves the defaults unset.
            defaultsBuilder.builderConfigsJson = new JSONObject(defaults);
            ConfigContainer defaultsContainer = defaultsBuilder.build();
            firebaseRemoteConfig.defaultConfigsCache.put(defaultsContainer);
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
        }

        // Fetch with a one-hour cache expiration, or none in developer mode
        long cacheExpiration = 3600L;
        long devModeExpiration;
        long expiration;
        ConfigMetadataClient fetchMetadata = firebaseRemoteConfig.frcMetadata;
        synchronized (fetchMetadata.frcInfoLock) {
            fetchMetadata.frcMetadata.getLong("last_fetch_time_in_millis", -1L);
            fetchMetadata.frcMetadata.getInt("last_fetch_status", 0);
            long defaultInterval = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;

            boolean lastFetchDevMode = fetchMetadata.frcMetadata.getBoolean("is_developer_mode_enabled", false);
            long fetchTimeout = fetchMetadata.frcMetadata.getLong("fetch_timeout_in_seconds", 60L);
            devModeExpiration = 0L;
            // Both checks throw out of onCreate; they only fire if a stored value is negative,
            // since the block above writes 60 and the default minimum fetch interval.
            if (fetchTimeout < 0L) {
                throw new IllegalArgumentException(String.format("Fetch connection timeout has to be a non-negative number. %d is an invalid argument", fetchTimeout));
            }

            long minimumInterval = fetchMetadata.frcMetadata.getLong("minimum_fetch_interval_in_seconds", defaultInterval);
            if (minimumInterval < 0L) {
                throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + minimumInterval + " is an invalid argument");
            }

            // expiration is 3600 seconds unless the stored developer-mode flag is true, which
            // gives 0; with the settings written above the flag is false, so 3600 is chosen.
            expiration = lastFetchDevMode ? 0L : cacheExpiration;
        }

        ConfigFetchHandler fetchHandler = firebaseRemoteConfig.fetchHandler;
        // The flag is read again through the fetch handler's own metadata, and when it is true
        // devModeExpiration, which is 0, replaces expiration.
        long fetchExpiration = !fetchHandler.frcMetadata.frcMetadata.getBoolean("is_developer_mode_enabled", false) ? expiration : devModeExpiration;
        // The fetch runs on the handler's executor once the fetched-configs cache has been read,
        // FetchResultContinuation handles its success, and ConfigFetchListener gets the completion
        // through the Activity-scoped overload of addOnCompleteListener.
        fetchHandler.fetchedConfigsCache.get().continueWithTask(fetchHandler.executor, new FetchContinuation(fetchHandler, fetchExpiration)).onSuccessTask(FetchResultContinuation.INSTANCE)
                .addOnCompleteListener(this, new ConfigFetchListener(this, firebaseRemoteConfig));

        // The source folder sits directly under external storage; if it does not exist the whole
        // move step is skipped.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+ File.separator+"PIP Photo");
        if (file.exists()) {
            File[] files = file.listFiles();
            // listFiles returns null when the folder cannot be listed, and the empty array lets
            // the loop run zero times.
            if (files == null) {
                files = new File[0];
            }
            for (File file2 : files) {
                // The name is the last path segment and the extension is its last dot-separated
                // part. For example, trip.photo.jpg gives jpg and is moved, while a name with no
                // dot is its own extension. The comparison is case-sensitive, so a JPG extension
                // is skipped.
                List<String> list = Arrays.asList(file2.getAbsolutePath().split("/"));
                List<String> asList2 = Arrays.asList(list.get(list.size() - 1).toString().split("\\."));
                if (!asList2.get(asList2.size() - 1).equals("jpg") && !asList2.get(asList2.size() - 1).equals("png")) {
                    continue;
                }
                // The target keeps the same file name inside a PIP Photo folder under public
                // Pictures. When renameTo returns false the file stays put and no broadcast is
                // sent.
                File file3 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator + "PIP Photo" + File.separator + list.get(list.size() - 1));
                if (file2.renameTo(file3)) {
                    // Scan broadcasts go out for both the old and the new path of the moved file.
                    sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file2)));
                    sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file3)));
                }
            }
        }
        SharedPreferences pref = getSharedPreferences("popupview", MODE_PRIVATE);
        ImageCache instance = ImageCache.getInstance();
        // ratingDone mirrors the ispopup flag stored in the popupview preferences and is false
        // when nothing was stored.
        instance.ratingDone = pref.getBoolean("ispopup", false);
        ImageCache.getInstance().loadStickers(ActivitySplashScreen.this);
        ImageCache.getInstance().loadFontNames(ActivitySplashScreen.this);

        Intent i = new Intent(ActivitySplashScreen.this, MainActivity.class);
        // The Handler is created on the main thread in onCreate, so SplashStartRunnable, given
        // this activity and the MainActivity Intent, runs on the main looper 3000 ms later.
        new Handler().postDelayed(new SplashStartRunnable(this,i), 3000);
    }
}
