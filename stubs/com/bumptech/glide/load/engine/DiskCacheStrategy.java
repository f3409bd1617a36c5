// Stand-in for com.bumptech.glide.load.engine.DiskCacheStrategy (glide, not served here).
// The stand-in keeps no disk cache; the strategy is only carried in the request options.
package com.bumptech.glide.load.engine;

public abstract class DiskCacheStrategy {
    public static final DiskCacheStrategy ALL = new DiskCacheStrategy() {
    };
}
