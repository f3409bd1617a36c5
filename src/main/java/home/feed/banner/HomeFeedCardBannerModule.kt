/*
 * Builds the card variant of the banner wiring. provideBannerRouter makes a ChannelEventSink as a
 * ChannelScrollTracker from the event tracker and the activity holder. provideBannerInteractor
 * makes a BannerInteractor as a BigBoldBetBannerInteractor that takes that sink as its router.
 */
package home.feed.banner

import app.data.api.ListApi
import app.events.tracking.BannerEventTracker
import app.events.tracking.BannerInteractor
import app.events.tracking.BigBoldBetBannerInteractor
import app.events.tracking.ChannelEventSink
import app.events.tracking.ChannelScrollTracker
import app.flow.ActivityHolder
import app.homefeed2.HomeFeedCardPlaybackTools

object HomeFeedCardBannerModule {
    fun provideBannerRouter(
        currentActivityProvider: ActivityHolder,
        eventsPublisher: BannerEventTracker,
    ): ChannelEventSink {
        return ChannelScrollTracker(eventsPublisher, currentActivityProvider)
    }

    /**
     * Unlike HomeFeedBannerModule's interactor, this one gets no HomeFeedUIEventsManager. The
     * other dependencies are passed by name, with podcastRepository going in as podcastAdapter.
     */
    fun provideBannerInteractor(
        homeFeedCardPlaybackTools: HomeFeedCardPlaybackTools,
        bannerRouter: ChannelEventSink,
        eventsPublisher: BannerEventTracker,
        podcastRepository: ListApi,
        bannersSettingsRepo: BannersSettingsRepository,
    ): BannerInteractor {
        return BigBoldBetBannerInteractor(
            router = bannerRouter,
            homeFeedCardPlaybackTools = homeFeedCardPlaybackTools,
            podcastAdapter = podcastRepository,
            eventsPublisher = eventsPublisher,
            bannersSettingsRepo = bannersSettingsRepo,
        )
    }
}
