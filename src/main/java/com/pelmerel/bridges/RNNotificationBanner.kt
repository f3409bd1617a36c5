/*
 * Shows a banner rendered by JavaScript inside a Toast at the top of the screen, and keeps at most
 * one banner in state at a time. show mounts a ReactRootView, shows the toast and posts a timed
 * close on the main looper. The show promise stays pending until the banner ends. dismiss, the
 * timeout and a newer show all end it through dismissByType, which resolves that promise with the
 * reason label.
 */
package com.pelmerel.bridges

import android.view.Gravity
import android.widget.LinearLayout
import android.widget.Toast
import android.os.Handler
import android.os.Looper
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.uimanager.PixelUtil
import com.pelmerel.MainApplication
import app.audio.limiter.DisplayHelper
import app.bridge.getDoubleOrNull

class RNNotificationBanner(val reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    private val moduleName = "NotificationBanner"
    private var state: NotificationBannerState? = null
    private val timeoutHandler = Handler(Looper.getMainLooper())
    /**
     * Runs on the main looper once the configured duration has passed, and reports the banner as
     * closed by the system.
     */
    private val closeNotificationBanner: Runnable = Runnable {
        dismissByType(PlaybackStopReason.SYSTEM.label)
    }

    /**
     * Missing keys fall back to a height of 98 sp and a duration of 3 seconds.
     */
    private fun toProperties(properties: ReadableMap): BannerProperties {
        return BannerProperties(
            properties.getDoubleOrNull("bannerHeight") ?: 98.0,
            properties.getDoubleOrNull("duration") ?: 3.0,
        )
    }

    override fun getName(): String {
        return "RNNotificationBanner"
    }

    /**
     * Unmounts the React view, cancels the toast, resolves the stored show promise with the given
     * type and then clears state. It returns false when nothing is showing, so dismiss can reject.
     */
    private fun dismissByType(type: String?): Boolean {
        if (this.state != null) {
            val toast = state!!
            toast.reactRootView.unmountReactApplication()
            toast.toast.cancel()
            toast.promise.resolve(type)

            state = null
            return true
        }

        return false
    }

    @ReactMethod
    fun dismiss(type: String, promise: Promise) {
        val currentActivity = reactContext.currentActivity

        if (currentActivity == null) {
            promise.reject(RNNotificationBannerNoActivity())
            return
        }

        currentActivity.runOnUiThread {
            // The pending timeout is removed first, so it cannot fire later against a banner that
            // is shown afterwards.
            timeoutHandler.removeCallbacks(closeNotificationBanner)

            val result = dismissByType(type)

            // The dismiss promise resolves with null, while the original show promise receives the
            // type.
            if (result) {
                promise.resolve(null)
            } else {
                promise.reject(RNNotificationBannerInvalidState())
            }
        }
    }

    @ReactMethod
    fun show(properties: ReadableMap, promise: Promise) {
        val props = toProperties(properties)
        val application = reactContext.applicationContext as MainApplication
        val currentActivity = reactContext.currentActivity

        if (currentActivity == null) {
            promise.reject(RNNotificationBannerNoActivity())
            return
        }

        // Always run on UI-thread.
        currentActivity.runOnUiThread {
            // Only one notification shown at one time. If called
            // after previous state exist, always cancel it first.
            if (state != null) {
                timeoutHandler.removeCallbacks(closeNotificationBanner)
                // Force the previous promise to be resolved.
                dismissByType(PlaybackStopReason.INTERRUPTED.label)
            }

            // Using ``android.widget.Toast``s, for native-show.
            val toast = Toast(reactContext)
            val metrics = DisplayHelper.getDisplayMetrics(currentActivity)
            val rootView = ReactRootView(reactContext)
            val reactInstanceManager = application.reactNativeHost.reactInstanceManager
            // Height is given in sp and converted to pixels with the display's font scaling, then
            // truncated by toInt.
            val height = PixelUtil.toPixelFromSP(props.bannerHeight).toInt()
            val layout = LinearLayout(reactContext)

            rootView.layoutParams = LinearLayout.LayoutParams(metrics.widthPixels, height)
            // The component registered under moduleName receives all of the original properties as
            // its initial props, including the two that toProperties reads.
            rootView.startReactApplication(
                reactInstanceManager,
                this.moduleName,
                Arguments.toBundle(properties),
            )

            layout.layoutParams = LinearLayout.LayoutParams(metrics.widthPixels, height)
            layout.addView(rootView)

            toast.setGravity(Gravity.TOP, 0, 0)
            toast.view = layout
            toast.setDuration(Toast.LENGTH_LONG)
            // The banner's real lifetime comes from the posted timeout or from dismiss, both of
            // which cancel the toast. With the default duration of 3.0, the close is posted 3000
            // ms after show.
            toast.show()
            // Manage local state.
            state = NotificationBannerState(rootView, toast, promise)
            // Automatically hide after duration, if not resolved by dismiss.
            timeoutHandler.postDelayed(closeNotificationBanner, (props.duration * 1000).toLong())
        }
    }
}
