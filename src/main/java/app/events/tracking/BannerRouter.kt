package app.events.tracking

import app.homefeed2.TrackingEvent
import homefeed.DescriptionMode
import homefeed.PodcastBase

/**
 * Where the home banners hand their navigation: the snackbar a banner asks for, and the channel
 * page it opens (ChannelEventTracker is the app's; SnackbarRouter and HomeBannerInteractor call it).
 */
interface BannerRouter {
    fun showSnackbar(type: TrackingEvent)

    fun trackChannelScroll(podcast: PodcastBase, scrollType: DescriptionMode)
}

/** The banner router under the name the home-feed card banners take it by (ChannelScrollTracker). */
typealias ChannelEventSink = BannerRouter
