// Stand-in for the mobile ads VideoOptions and its Builder (no options are read here).
package com.google.android.gms.ads;

public class VideoOptions {
    public VideoOptions(Builder builder, Object unused) {
    }

    public static class Builder {
    }
}
