/*
 * Closes the current screen by sending a back press to the held activity.
 */
package app.player.control

import app.flow.ActivityHolder

class ActivityCloser(private val activityProvider: ActivityHolder) : ScreenCloser {
    override fun close() {
        activityProvider.withActivity {
            onBackPressed()
        }
    }
}
