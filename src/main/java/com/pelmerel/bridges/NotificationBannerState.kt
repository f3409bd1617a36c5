/*
 * Bundles a React root view, a Toast and a Promise into one value. Its toString labels the result
 * RNNotificationBannerState.
 */
package com.pelmerel.bridges

import android.widget.Toast
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.Promise

data class NotificationBannerState(
    val reactRootView : ReactRootView,
    val toast: Toast,
    val promise: Promise
) {
    override fun toString(): String =
        "RNNotificationBannerState(reactRootView=$reactRootView, toast=$toast, promise=$promise)"
}
