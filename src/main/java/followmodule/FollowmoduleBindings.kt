/*
 * Graph factories for the follow package: each create passes its arguments straight to the
 * constructor in the same order, so every call yields a new instance. Three factories build leaf
 * objects, and FollowRepositoryFactory takes what they build.
 */
package followmodule

import account.UserRepository
import account.UserSession
import app.analytics3.AnalyticsTracker
import auth.AuthState
import com.pelmerel.app.core.events.EventBus
import com.pelmerel.app.player.PlayableContentLoader
import config.AppSettings
import follow.FollowDataSource
import follow.FollowEventSender
import follow.FollowRepository
import follow.FollowStateStore

// Bindings of the app's object graph (app/di/DaggerAppComponent) in this package: each factory
// builds its type from the dependencies that the graph hands it.

object FollowDataSourceFactory {
    @JvmStatic fun create(analyticsTracker: AnalyticsTracker): FollowDataSource = FollowDataSource(analyticsTracker)
}

object FollowEventSenderFactory {
    @JvmStatic fun create(eventBus: EventBus): FollowEventSender = FollowEventSender(eventBus)
}

object FollowRepositoryFactory {
    /**
     * The argument order must match FollowRepository's constructor. The store, data source and
     * sender are what the other three factories here build.
     */
    @JvmStatic fun create(authState: AuthState, followStateStore: FollowStateStore, followDataSource: FollowDataSource, followEventSender: FollowEventSender, playableContentLoader: PlayableContentLoader): FollowRepository = FollowRepository(authState, followStateStore, followDataSource, followEventSender, playableContentLoader)
}

object FollowStateStoreFactory {
    @JvmStatic fun create(userRepository: UserRepository, appSettings: AppSettings, userSession: UserSession): FollowStateStore = FollowStateStore(userRepository, appSettings, userSession)
}
