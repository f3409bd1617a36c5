// Stand-in for com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions (glide, not served here).
// The stand-in shows loaded images at once, so the cross fade has no effect.
package com.bumptech.glide.load.resource.drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.TransitionOptions;

public final class DrawableTransitionOptions extends TransitionOptions<DrawableTransitionOptions, Drawable> {
    public static DrawableTransitionOptions withCrossFade() {
        return new DrawableTransitionOptions();
    }
}
