// Stand-in for the mobile ads NativeAdOptions and its Builder (field e = video options).
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

public class NativeAdOptions {
    public final VideoOptions e;

    public NativeAdOptions(Builder builder) {
        e = builder.e;
    }

    public static class Builder {
        public VideoOptions e;

        public NativeAdOptions a() {
            return new NativeAdOptions(this);
        }
    }
}
