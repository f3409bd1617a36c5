package home.feed.banner

import app.data.api.ListApi
import app.events.tracking.BannerEventTracker
import app.events.tracking.BannerRouter
import app.homefeed2.HomeFeedCardPlaybackTools
import app.homefeed2.HomeFeedUIEventsManager

/** The banner interactor under the argument names its module passes. */
internal fun HomeBannerInteractor(
    router: BannerRouter,
    homeFeedCardPlaybackTools: HomeFeedCardPlaybackTools,
    podcastAdapter: ListApi,
    eventsPublisher: BannerEventTracker,
    bannersSettingsRepo: BannersSettingsRepository,
    homeFeedUIEventsManager: HomeFeedUIEventsManager,
) = app.events.tracking.HomeBannerInteractor(router, homeFeedCardPlaybackTools, podcastAdapter, eventsPublisher, bannersSettingsRepo, homeFeedUIEventsManager)
