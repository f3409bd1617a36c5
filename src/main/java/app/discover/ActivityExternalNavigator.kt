/*
 * Opens a link or shows a notification through whichever activity the holder hands to each
 * callback. Both actions run inside the holder's block rather than keeping an activity reference
 * of their own.
 */
package app.discover

import android.content.Intent
import android.net.Uri
import app.flow.ActivityHolder
import app.homefeed2.TrackingEvent
import app.react.events.BridgeProvider
import valrelio.SettingsBridgeKey

class ActivityExternalNavigator(private val currentActivityProvider: ActivityHolder) : DiscoverCallbacks {
    override fun onShowSelected(type: TrackingEvent) {
        // The safe cast and the nullable `get` mean nothing is shown when the activity is not a
        // BridgeProvider or has no settings bridge.
        currentActivityProvider.withActivity { activity ->
            (activity as? BridgeProvider)
                ?.get(SettingsBridgeKey::class)
                ?.showNotification(type)
        }
    }

    override fun onQueryChanged(url: String) {
        currentActivityProvider.withActivity { activity ->
            val registerIntent = Intent().apply {
                action = Intent.ACTION_VIEW
                data = Uri.parse(url)
            }
            activity.startActivity(registerIntent)
        }
    }
}
