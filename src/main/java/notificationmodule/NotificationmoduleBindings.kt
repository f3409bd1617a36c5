/*
 * Builds the notification settings types for the graph, one factory per type, each forwarding its
 * arguments to the constructor in the same order. The interactor sits at the top of the chain. It
 * needs the repository, the event sender and the preferences that the other three factories build,
 * plus dispatchers and a view model lifecycle.
 */
package notificationmodule

import com.pelmerel.app.core.events.EventPublisher
import common.CoroutineDispatchers
import dagger.hilt.android.ViewModelLifecycle
import graphql.GraphQlClient
import notifications.NotificationEventSender
import notifications.NotificationPreferences
import notifications.NotificationSettingsInteractor
import notifications.NotificationSettingsRepository
import storage.PreferenceStore

// Bindings of the app's object graph (app/di/DaggerAppComponent) in this package: each factory
// builds its type from the dependencies that the graph hands it.

object NotificationEventSenderFactory {
    @JvmStatic fun create(eventPublisher: EventPublisher): NotificationEventSender = NotificationEventSender(eventPublisher)
}

object NotificationPreferencesFactory {
    @JvmStatic fun create(preferenceStore: PreferenceStore): NotificationPreferences = NotificationPreferences(preferenceStore)
}

object NotificationSettingsInteractorFactory {
    /**
     * Needs a ViewModelLifecycle, which Hilt supplies in its view model component, so the graph
     * can only satisfy this binding there.
     */
    @JvmStatic fun create(notificationSettingsRepository: NotificationSettingsRepository, notificationEventSender: NotificationEventSender, notificationPreferences: NotificationPreferences, coroutineDispatchers: CoroutineDispatchers, viewModelLifecycle: ViewModelLifecycle): NotificationSettingsInteractor = NotificationSettingsInteractor(notificationSettingsRepository, notificationEventSender, notificationPreferences, coroutineDispatchers, viewModelLifecycle)
}

object NotificationSettingsRepositoryFactory {
    /**
     * Depends only on the GraphQL client.
     */
    @JvmStatic fun create(graphQlClient: GraphQlClient): NotificationSettingsRepository = NotificationSettingsRepository(graphQlClient)
}
