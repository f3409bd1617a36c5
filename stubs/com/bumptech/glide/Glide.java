// Stand-in for com.bumptech.glide.Glide (com.github.bumptech.glide:glide, not served here).
// Loads only local images (files, content/resource URIs, resource ids, bitmaps); remote URLs fail.
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

public class Glide {
    private static RequestManager applicationManager;

    /** One request manager for the whole application, so its default options hold for every later request. */
    public static synchronized RequestManager with(Context context) {
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (applicationManager == null || applicationManager.context != application) {
            applicationManager = new RequestManager(application);
        }
        return applicationManager;
    }

    public static RequestManager with(View view) {
        return with(view.getContext());
    }
}
