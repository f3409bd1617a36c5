// Stand-in for com.bumptech.glide.request.target.CustomTarget (glide, not served here).
package com.bumptech.glide.request.target

import android.graphics.drawable.Drawable

abstract class CustomTarget<T> : Target<T> {
    override fun onLoadFailed(errorDrawable: Drawable?) {
    }
}
