/*
 * Restarts the app's entry screen, or opens another activity, in a fresh task and then finishes
 * the calling activity, so the old task is cleared.
 */
package app.audio.limiter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.facebook.react.bridge.ReactContext
import com.pelmerel.MainActivity
import com.pelmerel.UserContextActivity
import com.pelmerel.app.startup.NewMainActivity

abstract class PlayerController {
    companion object {
        fun startMainActivity(activity: Activity, useNewMain: Boolean): Boolean {
            // While a restart is pending, nothing is launched, and false tells the caller that no
            // navigation happened.
            if (UserContextActivity.isRestartPending) {
                return false
            }
            val mainActivity =
                if (useNewMain) NewMainActivity::class.java else MainActivity::class.java
            Intent(activity, mainActivity).apply {
                // NEW_TASK combined with CLEAR_TASK removes every activity of the old task before
                // the main screen starts.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(this)
            }
            activity.finish()
            return true
        }
        fun startActivityFromReact(reactContext: ReactContext, cls: Class<*>, extras: Bundle?) {
            val currentActivity = reactContext.currentActivity
            val intent = Intent(reactContext, cls)
            // Data and extras are carried over only from an activity of a different class; the
            // extras added next overwrite any keys of the same name copied here.
            if (currentActivity?.javaClass != cls && currentActivity != null) {
                currentActivity.intent?.let {
                    intent.data = it.data
                    intent.putExtras(it)
                }
            }
            extras?.let { intent.putExtras(it) }
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            reactContext.startActivity(intent)
            currentActivity?.finish()
        }
    }
}
