package app.events.tracking

import android.app.Activity
import app.flow.ActivityHolder
import app.homefeed2.TrackingEvent
import valrelio.SettingsBridgeKey

/** ActivityHolder.withActivity in the form the banner routers call it: the activity as the lambda's parameter. */
fun <T> ActivityHolder.withActivity(block: (Activity) -> T): T = withActivity { block(this) }

/** The bridge's showNotification under the name the banner routers call. */
fun SettingsBridgeKey.showSnackbar(type: TrackingEvent) = showNotification(type)
