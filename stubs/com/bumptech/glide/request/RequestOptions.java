// Stand-in for com.bumptech.glide.request.RequestOptions (glide, not served here).
package com.bumptech.glide.request;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class RequestOptions {
    private boolean centerInside;
    private DiskCacheStrategy diskCacheStrategy;

    public RequestOptions centerInside() {
        centerInside = true;
        return this;
    }

    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        diskCacheStrategy = strategy;
        return this;
    }

    /** Sizes a decoded bitmap for a target of the given size: centerInside only shrinks, keeping the aspect ratio. */
    public Bitmap fit(Bitmap bitmap, int width, int height) {
        if (!centerInside) return Bitmap.createScaledBitmap(bitmap, width, height, true);
        float scale = Math.min(1f, Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight()));
        if (scale == 1f) return bitmap;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
    }
}
