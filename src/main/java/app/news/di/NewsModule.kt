/*
 * Builds the news playback presenter and the router it sends player events to; the provide
 * functions forward to the create functions unchanged, and each call makes a new instance.
 */
package app.news.di

import app.flow.ActivityHolder
import app.news.playback2.NewsAnalyticsPublisher
import app.news.playback.NewsPlaybackPresenter
import newsplayback.NewsPlaybackRouter
import app.news.playback.PlayerEventListener
import app.news.playback.PlayerEventSink
import app.player.controller.Player
import app.queue.PlayerController

object NewsModule {
    fun createNewsPlaybackController(
        masterQueueManager: PlayerController,
        playerController: Player,
        newsEventsPublisher: NewsAnalyticsPublisher,
        router: PlayerEventSink
    ): PlayerEventListener {
        // Arguments go by name, so reordering the presenter's constructor parameters leaves each
        // value bound correctly.
        return NewsPlaybackPresenter(
            masterQueueManager = masterQueueManager,
            playerController = playerController,
            newsEventsPublisher = newsEventsPublisher,
            router = router
        )
    }

    /**
     * The router is built from the activity holder alone and is the PlayerEventSink later passed
     * as the presenter's router.
     */
    fun createNewsRouter(currentActivityProvider: ActivityHolder): PlayerEventSink {
        return NewsPlaybackRouter(currentActivityProvider)
    }

    /** The two factories under the names the graph's providers (TrackerModule, TrackerSinkModule) call. */
    fun providePlayerEventListener(masterQueueManager: PlayerController, playerController: Player, newsEventsPublisher: NewsAnalyticsPublisher, router: PlayerEventSink) =
        createNewsPlaybackController(masterQueueManager, playerController, newsEventsPublisher, router)

    /**
     * Returns a new router on each call, so callers using either name get separate instances.
     */
    fun providePlayerEventSink(currentActivityProvider: ActivityHolder) = createNewsRouter(currentActivityProvider)
}
