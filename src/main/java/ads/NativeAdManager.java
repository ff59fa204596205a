package ads;

import e.i.b.b.a.x.k_2;

public class NativeAdManager {

    public static final String TAG = "h";
    public static NativeAdManager instance;
    public k_2 adLoader;

}
