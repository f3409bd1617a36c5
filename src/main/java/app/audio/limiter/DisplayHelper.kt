/*
 * A single shared object that reads display metrics on demand and keeps the top window insets last
 * reported to it.
 */
package app.audio.limiter

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets
import android.view.WindowManager

object DisplayHelper {
    /** The one helper, as Java-style callers reach it. */
    val instance: DisplayHelper get() = this

    private var topInset = 0
    private var cutoutInsetTop = 0

    /**
     * Fills a fresh DisplayMetrics from the window manager's default display on each call; the
     * context must provide WINDOW_SERVICE.
     */
    fun getDisplayMetrics(context: Context): DisplayMetrics {
        val displayMetrics = DisplayMetrics()
        val systemService = context.getSystemService(Context.WINDOW_SERVICE)
        val windowManager = systemService as WindowManager
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics
    }

    fun getTopInset(): Int {
        return topInset
    }

    /**
     * Until this runs, getTopInset returns 0. The cutout inset is read only on API 28 and above;
     * below that it keeps its earlier value.
     */
    fun updateWindowInsets(windowInsets: WindowInsets) {
        topInset = windowInsets.systemWindowInsetTop
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            cutoutInsetTop = windowInsets.displayCutout?.safeInsetTop ?: 0
        }
    }
}
