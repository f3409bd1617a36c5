package app.events.tracking

import app.data.api.ListApi
import app.homefeed2.HomeFeedCardPlaybackTools
import app.homefeed2.ReactUiEventChannel
import home.feed.banner.BannersSettingsRepository

/** A banner's interactor as the home feed card's banner module hands it on. */
typealias BannerInteractor = HomeBannerContract

/**
 * The big banner's interactor without the home feed's UI event sink (HomeFeedCardBannerModule): a dismiss still hides
 * the banner's show in the settings, and its event goes to a channel of its own that no screen reads.
 */
fun BigBoldBetBannerInteractor(
    router: ChannelEventSink,
    homeFeedCardPlaybackTools: HomeFeedCardPlaybackTools,
    podcastAdapter: ListApi,
    eventsPublisher: BannerEventTracker,
    bannersSettingsRepo: BannersSettingsRepository,
): BannerInteractor = HomeBannerInteractor(router, homeFeedCardPlaybackTools, podcastAdapter, eventsPublisher, bannersSettingsRepo, ReactUiEventChannel())
