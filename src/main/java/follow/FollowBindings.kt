/*
 * Follow classes that only keep their constructor dependencies. FollowRepository sits above the
 * other three: it takes the state store, data source and event sender, plus auth state and the
 * content loader.
 */
package follow

import account.UserRepository
import account.UserSession
import app.analytics3.AnalyticsTracker
import auth.AuthState
import com.pelmerel.app.core.events.EventBus
import com.pelmerel.app.player.PlayableContentLoader
import config.AppSettings

// Types that the app's object graph (app/di/DaggerAppComponent) hands on in this package.

class FollowDataSource(private val analyticsTracker: AnalyticsTracker)

class FollowEventSender(private val eventBus: EventBus)

/**
 * The store, data source and sender must be built first.
 */
class FollowRepository(private val authState: AuthState, private val followStateStore: FollowStateStore, private val followDataSource: FollowDataSource, private val followEventSender: FollowEventSender, private val playableContentLoader: PlayableContentLoader)

class FollowStateStore(private val userRepository: UserRepository, private val appSettings: AppSettings, private val userSession: UserSession)
