// Stand-in for com.bumptech.glide.request.target.CustomTarget (glide, not served here).
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

public abstract class CustomTarget<T> implements Target<T> {
    @Override
    public void onLoadFailed(Drawable errorDrawable) {
    }
}
