/*
 * Implements ChannelEventSink by showing snackbars through the current activity's settings bridge
 * and by opening channels. trackChannelScroll records the open event before calling TabNavigator,
 * so the event is already sent if navigation throws.
 */
package app.events.tracking

import android.os.Bundle
import app.di.RouteName
import app.di.TabNavigator
import app.flow.ActivityHolder
import app.discover.withActivity
import homefeed.DescriptionMode
import homefeed.PodcastBase
import app.homefeed2.TrackingEvent
import app.react.events.BridgeProvider
import valrelio.SettingsBridgeKey

class ChannelScrollTracker(
    private val eventsPublisher: BannerEventTracker,
    private val currentActivityProvider: ActivityHolder
) : ChannelEventSink {

    override fun showSnackbar(type: TrackingEvent) {
        currentActivityProvider.withActivity { activity ->
            if (activity is BridgeProvider) {
                // The type check guards the bridge lookup; a non-BridgeProvider activity makes
                // this a no-op.
                activity.get(SettingsBridgeKey::class).showSnackbar(type)
            }
        }
    }

    override fun trackChannelScroll(podcast: PodcastBase, scrollType: DescriptionMode) {
        eventsPublisher.trackChannelOpen(podcast)
        TabNavigator.navigateTo(
            null, RouteName.CHANNEL, Bundle().apply {
                // Same keys as the channel route expects here: id and scrollType's value.
                putString("id", podcast.id)
                putString("scrollType", scrollType.value)
            },
        )
    }
}
