// Stand-in for ReLinker's ReLinkerInstance, which loads a native library.
package com.getkeepsafe.relinker;

import android.content.Context;

public class ReLinkerInstance {

    public interface LoadListener {
    }

    public void loadLibrary(Context context, String library, String version, LoadListener listener) {
        // The filters here are computed in Java, so there is no native library to load.
    }
}
