/*
 * Opens a web link, with a title, in the in-app web view for JavaScript callers.
 */
package com.pelmerel.bridges.rnNewsEpisodesService

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.pelmerel.app.core.web.WebViewActivity
import com.pelmerel.bridges.RNBase

class RNNewsEpisodesService(val reactContext: ReactApplicationContext) : RNBase(reactContext) {

    override fun getName(): String {
        return "RNNewsEpisodesService"
    }

    @ReactMethod
    fun openLink(link: String, contentTitle: String, promise: Promise) {
        currentActivity?.let {
            WebViewActivity.start(it, link, contentTitle)
        }
        // Resolves with the link even when there is no current activity and nothing was opened.
        promise.resolve(link)
    }
}
