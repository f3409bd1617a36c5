/*
 * Declares the reflect feature's classes as holders of their constructor dependencies, wired in
 * layers. The interactor takes the repository, the remote source, the event sender and the
 * navigation helper, and the repository in turn takes the local source.
 */
package reflection

import com.pelmerel.app.core.events.EventBus
import graphql.GraphQlClient
import identity.ProfileIdSource
import identity.UserIdSource
import navigation.NavigationTracker
import storage.PreferenceStore

// Types that the app's object graph (app/di/DaggerAppComponent) hands on in this package.

class ReflectEventSender(private val eventBus: EventBus)

class ReflectInteractor(private val reflectRepository: ReflectRepository, private val reflectRemoteDataSource: ReflectRemoteDataSource, private val reflectEventSender: ReflectEventSender, private val reflectNavigationHelper: ReflectNavigationHelper)

class ReflectLocalDataSource(private val preferenceStore: PreferenceStore, private val userIdSource: UserIdSource)

class ReflectNavigationHelper(private val navigationTracker: NavigationTracker)

/**
 * Takes the GraphQL client and the profile id source, where the local source takes the user id
 * source instead.
 */
class ReflectRemoteDataSource(private val graphQlClient: GraphQlClient, private val profileIdSource: ProfileIdSource)

class ReflectRepository(private val reflectLocalDataSource: ReflectLocalDataSource)
