/*
 * Factory functions that build banner and home feed event collaborators from their dependencies.
 * None of them cache anything, so every call constructs a new object. createEventsReporter and
 * createEventsPublisher both take an EventSink. The EventTracker that createEventsPublisher
 * returns is what createHomeValreLioRouter takes first, so when these are wired together the
 * publisher is created before the router.
 */
package valrelio

import app.data.api.FeedApi
import app.homefeed.EventRepository
import app.homefeed.EventTracker
import app.homefeed.FollowStateRepository
import app.homefeed.HomeFeedEventTracker
import app.homefeed2.EventSink as HomeFeedEventSink
import app.homefeed2.HomeFeedCardEventTools
import app.homefeed2.HomeFeedCardPlaybackTools
import app.player.playback.AudioPlayer
import app.preferences.SettingsPair
import app.queue.QueueActionHandler
import app.usecase2.FetchPodcastEpisodesUseCase
import app.usecase2.SetFollowUseCases
import com.pelmerel.app.core.events.EventSink
import home.feed.banner.BannersSettingsRepository
import home.feed.banner.BannersSettingsRepositoryImpl
import app.events.tracking.BannerEventTracker
import app.events.tracking.BigBoldBetEventTracker

object EventsModule {

    fun createSettingsRepository(settingsStorage: SettingsPair): BannersSettingsRepository {
        return BannersSettingsRepositoryImpl(settingsStorage)
    }

    fun createEventsReporter(eventsPublisher: EventSink): BannerEventTracker {
        return BigBoldBetEventTracker(eventsPublisher)
    }

    fun createHomeValreLioRouter(
        eventsPublisher: EventTracker,
        homeFeedUIEventsManager: HomeFeedEventSink
    ): HomeFeedCardEventTools {
        // The arguments are positional: the tracker goes first and the UI event sink second,
        // matching this call's constructor order.
        return HomeFeedCardEventTools(eventsPublisher, homeFeedUIEventsManager)
    }

    fun createEventsPublisher(
        eventsPublisher: EventSink
    ): EventTracker {
        return HomeFeedEventTracker(eventsPublisher)
    }

    fun createQueueManager(
        obbeTraManagerWrapper: QueueActionHandler,
        playerControllerWrapper: AudioPlayer
    ): HomeFeedCardPlaybackTools {
        // The queue action handler precedes the audio player, so swapping these positional
        // arguments changes which dependency fills which slot.
        return HomeFeedCardPlaybackTools(obbeTraManagerWrapper, playerControllerWrapper)
    }

    fun createPodcastFollowEvents(
        setFollowUseCases: SetFollowUseCases,
        podcastEpisodesQueryUseCase: FetchPodcastEpisodesUseCase,
        podcastFollowStateObserver: FeedApi
    ): EventRepository {
        // Positional as well: the two use cases come first and the FeedApi follow-state observer
        // last.
        return FollowStateRepository(
            setFollowUseCases,
            podcastEpisodesQueryUseCase,
            podcastFollowStateObserver
        )
    }
}
