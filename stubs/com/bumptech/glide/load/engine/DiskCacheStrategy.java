// Stand-in for Glide's DiskCacheStrategy (this stand-in caches nothing on disk in any case).
package com.bumptech.glide.load.engine;

public enum DiskCacheStrategy {
    NONE
}
