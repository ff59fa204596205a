// Stand-in for the mobile ads AdSize: width and height in dp; f is the 320x50 banner.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize f = new AdSize(320, 50);

    public final int a;
    public final int b;

    public AdSize(int width, int height) {
        a = width;
        b = height;
    }
}
