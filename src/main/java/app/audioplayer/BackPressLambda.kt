/*
 * Reusable function object that calls onBackPressed on the activity it is given.
 */
package app.audioplayer

import android.app.Activity

internal object BackPressLambda : Function1<Activity, Unit> {
    override fun invoke(activity: Activity) {
        activity.onBackPressed()
    }
}
