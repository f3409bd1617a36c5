package app.flow

import android.app.Activity

/**
 * Closes the activity a navigator holds.
 */
object ActivityFinisher {
    fun close(activity: Activity) {
        activity.finish()
    }
}
