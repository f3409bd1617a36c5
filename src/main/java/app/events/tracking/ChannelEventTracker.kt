/*
 * Routes banner actions to the UI: snackbars go through the current activity's settings bridge,
 * and opening a channel first records the open through the BannerEventTracker, then navigates to
 * the channel route.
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

class ChannelEventTracker(
    private val eventsPublisher: BannerEventTracker,
    private val currentActivityProvider: ActivityHolder
) : BannerRouter {

    override fun showSnackbar(type: TrackingEvent) {
        currentActivityProvider.withActivity { activity ->
            if (activity is BridgeProvider) {
                // Only an activity that is a BridgeProvider can show the snackbar; any other
                // activity gets nothing.
                activity.get(SettingsBridgeKey::class).showSnackbar(type)
            }
        }
    }

    override fun trackChannelScroll(podcast: PodcastBase, scrollType: DescriptionMode) {
        eventsPublisher.trackChannelOpen(podcast)
        TabNavigator.navigateTo(
            null, RouteName.CHANNEL, Bundle().apply {
                // The bundle carries the podcast id and the scrollType's value string under the
                // keys id and scrollType.
                putString("id", podcast.id)
                putString("scrollType", scrollType.value)
            },
        )
    }
}
