/*
 * Declares the notification settings types with their constructor dependencies. The repository
 * holds a GraphQL client, the event sender an event publisher, and the preferences a preference
 * store. The interactor holds those three plus dispatchers and a view model lifecycle.
 */
package notifications

import com.pelmerel.app.core.events.EventPublisher
import common.CoroutineDispatchers
import dagger.hilt.android.ViewModelLifecycle
import graphql.GraphQlClient
import storage.PreferenceStore

// Types that the app's object graph (app/di/DaggerAppComponent) hands on in this package.

class NotificationEventSender(private val eventPublisher: EventPublisher)

class NotificationPreferences(private val preferenceStore: PreferenceStore)

class NotificationSettingsInteractor(private val notificationSettingsRepository: NotificationSettingsRepository, private val notificationEventSender: NotificationEventSender, private val notificationPreferences: NotificationPreferences, private val coroutineDispatchers: CoroutineDispatchers, private val viewModelLifecycle: ViewModelLifecycle)

class NotificationSettingsRepository(private val graphQlClient: GraphQlClient)
