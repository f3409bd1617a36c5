package app.events.tracking

import app.homefeed2.TrackingEvent
import valrelio.SettingsBridgeKey

/** The bridge's showNotification under the name the banner routers call. */
fun SettingsBridgeKey.showSnackbar(type: TrackingEvent) = showNotification(type)
