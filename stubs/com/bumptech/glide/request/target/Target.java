// Stand-in for com.bumptech.glide.request.target.Target (glide, not served here).
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.Transition;

/**
 * Glide's Target also declares getSize, onLoadStarted and request methods.
 */
public interface Target<R> {
    int SIZE_ORIGINAL = Integer.MIN_VALUE;

    void onResourceReady(R resource, Transition<? super R> transition);

    void onLoadFailed(Drawable errorDrawable);

    void onLoadCleared(Drawable placeholder);
}
