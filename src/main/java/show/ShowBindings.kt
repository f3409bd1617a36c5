/*
 * Declares the show package's injected classes, which only hold the constructor dependencies that
 * the object graph passes in. ShowCache feeds ShowPlaybackHelper, and ShowDataSource and
 * ShowPlaybackHelper both feed ShowRepository, so the graph must build them in that order.
 */
package show

import account.UserRepository
import app.analytics3.AnalyticsTracker
import com.pelmerel.app.player.PlaybackStarter
import common.ConnectivityMonitor
import config.AppSettings
import content.ContentPrefetcher
import follow.FollowStateStore
import graphql.GraphQlClient
import offline.OfflineState

// Types that the app's object graph (app/di/DaggerAppComponent) hands on in this package.

class ShowCache(private val analyticsTracker: AnalyticsTracker)

class ShowDataSource(private val graphQlClient: GraphQlClient, private val analyticsTracker: AnalyticsTracker)

class ShowPlaybackHelper(private val followStateStore: FollowStateStore, private val showCache: ShowCache, private val offlineState: OfflineState, private val contentPrefetcher: ContentPrefetcher)

/**
 * Six constructor parameters, each of a distinct type.
 */
class ShowRepository(private val showDataSource: ShowDataSource, private val appSettings: AppSettings, private val userRepository: UserRepository, private val connectivityMonitor: ConnectivityMonitor, private val playbackStarter: PlaybackStarter, private val showPlaybackHelper: ShowPlaybackHelper)
