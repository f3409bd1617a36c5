/*
 * Factory functions that wire the home feed banner. provideBannerRouter builds a BannerRouter as a
 * ChannelEventTracker from the event tracker and the current-activity holder.
 * provideBannerInteractor builds a HomeBannerContract as a HomeBannerInteractor from that router
 * plus playback tools, the list API, banner settings and the UI events manager. The router is an
 * argument of provideBannerInteractor, so it must exist before the interactor can be built.
 */
package home.feed.banner

import app.data.api.ListApi
import app.events.tracking.BannerEventTracker
import app.events.tracking.BannerRouter
import app.events.tracking.ChannelEventTracker
import app.events.tracking.HomeBannerContract
import app.events.tracking.HomeBannerInteractor
import app.flow.ActivityHolder
import app.homefeed2.HomeFeedCardPlaybackTools
import app.homefeed2.HomeFeedUIEventsManager

object HomeFeedBannerModule {

    fun provideBannerRouter(
        currentActivityProvider: ActivityHolder,
        eventsPublisher: BannerEventTracker,
    ): BannerRouter {
        return ChannelEventTracker(eventsPublisher, currentActivityProvider)
    }

    fun provideBannerInteractor(
        homeFeedCardPlaybackTools: HomeFeedCardPlaybackTools,
        bannerRouter: BannerRouter,
        eventsPublisher: BannerEventTracker,
        podcastRepository: ListApi,
        bannersSettingsRepo: BannersSettingsRepository,
        homeFeedUIEventsManager: HomeFeedUIEventsManager,
    ): HomeBannerContract {
        // podcastRepository is passed under the name podcastAdapter.
        return HomeBannerInteractor(
            router = bannerRouter,
            homeFeedCardPlaybackTools = homeFeedCardPlaybackTools,
            podcastAdapter = podcastRepository,
            eventsPublisher = eventsPublisher,
            bannersSettingsRepo = bannersSettingsRepo,
            homeFeedUIEventsManager = homeFeedUIEventsManager,
        )
    }

}
