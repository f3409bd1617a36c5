/*
 * Factories that build each reflect class by passing their arguments straight to its constructor
 * in the same order. They add no logic or caching, so each call returns a new instance.
 */
package reflectionmodule

import com.pelmerel.app.core.events.EventBus
import graphql.GraphQlClient
import identity.ProfileIdSource
import identity.UserIdSource
import navigation.NavigationTracker
import reflection.ReflectEventSender
import reflection.ReflectInteractor
import reflection.ReflectLocalDataSource
import reflection.ReflectNavigationHelper
import reflection.ReflectRemoteDataSource
import reflection.ReflectRepository
import storage.PreferenceStore

// Bindings of the app's object graph (app/di/DaggerAppComponent) in this package: each factory
// builds its type from the dependencies that the graph hands it.

object ReflectEventSenderFactory {
    @JvmStatic fun create(eventBus: EventBus): ReflectEventSender = ReflectEventSender(eventBus)
}

/**
 * Building an interactor needs a repository, and the repository needs a local data source. So
 * ReflectLocalDataSourceFactory and ReflectRepositoryFactory must produce theirs before this
 * factory runs.
 */
object ReflectInteractorFactory {
    @JvmStatic fun create(reflectRepository: ReflectRepository, reflectRemoteDataSource: ReflectRemoteDataSource, reflectEventSender: ReflectEventSender, reflectNavigationHelper: ReflectNavigationHelper): ReflectInteractor = ReflectInteractor(reflectRepository, reflectRemoteDataSource, reflectEventSender, reflectNavigationHelper)
}

/**
 * The only factory here that takes storage: the preference store plus the user id source.
 */
object ReflectLocalDataSourceFactory {
    @JvmStatic fun create(preferenceStore: PreferenceStore, userIdSource: UserIdSource): ReflectLocalDataSource = ReflectLocalDataSource(preferenceStore, userIdSource)
}

object ReflectNavigationHelperFactory {
    @JvmStatic fun create(navigationTracker: NavigationTracker): ReflectNavigationHelper = ReflectNavigationHelper(navigationTracker)
}

/**
 * Takes the GraphQL client and the profile id source, unlike the local source factory, which takes
 * the user id source.
 */
object ReflectRemoteDataSourceFactory {
    @JvmStatic fun create(graphQlClient: GraphQlClient, profileIdSource: ProfileIdSource): ReflectRemoteDataSource = ReflectRemoteDataSource(graphQlClient, profileIdSource)
}

object ReflectRepositoryFactory {
    @JvmStatic fun create(reflectLocalDataSource: ReflectLocalDataSource): ReflectRepository = ReflectRepository(reflectLocalDataSource)
}
