/*
 * Supplies the object graph with one static create function per show-related type, and each passes
 * its parameters unchanged to the constructor. ShowPlaybackHelperFactory.create needs a ShowCache,
 * and ShowRepositoryFactory.create needs both a ShowPlaybackHelper and a PlaybackStarter, so the
 * graph calls the cache, helper and starter factories before the repository one.
 */
package showmodule

import account.UserRepository
import app.analytics3.AnalyticsTracker
import com.pelmerel.app.player.PlaybackStarter
import common.ConnectivityMonitor
import config.AppSettings
import content.ContentPrefetcher
import follow.FollowStateStore
import graphql.GraphQlClient
import offline.OfflineState
import playbackrequest.PlaybackRequestBuilder
import queue.PlayQueue
import show.ShowCache
import show.ShowDataSource
import show.ShowPlaybackHelper
import show.ShowRepository
import subscription.SubscriptionStatus

// Bindings of the app's object graph (app/di/DaggerAppComponent) in this package: each factory
// builds its type from the dependencies that the graph hands it.

object PlaybackStarterFactory {
    /**
     * PlaybackStarter belongs to another package but is built here, from a subscription status,
     * the play queue and a playback request builder.
     */
    @JvmStatic fun create(subscriptionStatus: SubscriptionStatus, playQueue: PlayQueue, playbackRequestBuilder: PlaybackRequestBuilder): PlaybackStarter = PlaybackStarter(subscriptionStatus, playQueue, playbackRequestBuilder)
}

object ShowCacheFactory {
    @JvmStatic fun create(analyticsTracker: AnalyticsTracker): ShowCache = ShowCache(analyticsTracker)
}

object ShowDataSourceFactory {
    @JvmStatic fun create(graphQlClient: GraphQlClient, analyticsTracker: AnalyticsTracker): ShowDataSource = ShowDataSource(graphQlClient, analyticsTracker)
}

object ShowPlaybackHelperFactory {
    @JvmStatic fun create(followStateStore: FollowStateStore, showCache: ShowCache, offlineState: OfflineState, contentPrefetcher: ContentPrefetcher): ShowPlaybackHelper = ShowPlaybackHelper(followStateStore, showCache, offlineState, contentPrefetcher)
}

object ShowRepositoryFactory {
    /**
     * All six parameters have distinct types, so reordering the arguments here fails to compile
     * instead of silently swapping values.
     */
    @JvmStatic fun create(showDataSource: ShowDataSource, appSettings: AppSettings, userRepository: UserRepository, connectivityMonitor: ConnectivityMonitor, playbackStarter: PlaybackStarter, showPlaybackHelper: ShowPlaybackHelper): ShowRepository = ShowRepository(showDataSource, appSettings, userRepository, connectivityMonitor, playbackStarter, showPlaybackHelper)
}
