package valrelio

import app.homefeed2.TrackingEvent
import app.react.events.Bridge

/**
 * The activity's bridge that tells the user about the outcome of an action (added to the queue,
 * followed, saved, failed...); looked up through the activity's BridgeProvider.
 */
interface SettingsBridgeKey : Bridge {
    fun showNotification(type: TrackingEvent)
}
