// Stand-in for com.bumptech.glide.RequestManager (glide, not served here): starts local image requests.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class RequestManager {
    final Context context;
    private RequestOptions defaultOptions = new RequestOptions();

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestManager setDefaultRequestOptions(RequestOptions options) {
        this.defaultOptions = options;
        return this;
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>(context, Bitmap.class, defaultOptions);
    }

    public RequestBuilder<Drawable> load(Object model) {
        return new RequestBuilder<>(context, Drawable.class, defaultOptions).load(model);
    }

    /** Releases a target's request; the target hears onLoadCleared. A null target is ignored. */
    public void clear(Target<?> target) {
        if (target != null) target.onLoadCleared(null);
    }
}
