package app.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * The activity this context belongs to, found by unwrapping context wrappers; null when there is
 * none (for example the application context).
 */
fun Context.findActivity(): Activity? {
    var current: Context? = this
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}

@JvmName("findActivityOf")
fun findActivity(context: Context): Activity? = context.findActivity()

/**
 * Kotlin callers' form of [UnitUtils.dpToPx].
 */
fun dpToPx(dp: Int): Int = UnitUtils.dpToPx(dp)

@JvmName("dpToPxOf")
fun Int.dpToPx(): Int = dpToPx(this)
