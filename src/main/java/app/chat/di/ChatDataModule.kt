/*
 * Builds the chat data layer from plain factory functions, each returning a new instance behind an
 * interface type. The TaskRunner from createChatDataChangesEmitter and the SessionListener from
 * createChatEventPublisher are parameters of later factories. A caller must therefore create them
 * first and pass the same instances on if repositories and screen tools are to share one emitter
 * and one publisher. MarkerState from createFirestoreRepository feeds only createChatRepository.
 */
package app.chat.di

import app.chat.AnalyticsChatEventTracker
import app.chat.ChatHistoryRepositoryImpl
import app.chat.ChatScreenTools
import app.chat.ChatSettingsRepository
import app.chat.ChatSettingsRepositoryImpl
import app.chat.FirestoreHolder
import app.chat.MarkerState
import app.chat.PlaybackController
import app.chat.SearchRequestProcessor
import app.chat.SearchSessionRepositoryImpl
import app.chat.SessionListener
import app.chat.SyncController
import app.chat.TaskRunner
import app.context.ResourceStringProvider
import app.dispatchers.AppScope
import app.preferences.SettingsPair
import app.usecase2.SetFollowUseCases
import com.pelmerel.app.core.events.AnalyticsBridge

/**
 * DI factories for the chat repositories, settings, event publishing and screen tools.
 */
object ChatDataModule {

    fun createFirestoreRepository(): MarkerState {
        return FirestoreHolder()
    }

    fun createChatDataChangesEmitter(): TaskRunner {
        return SearchRequestProcessor()
    }

    fun createChatSettingsRepository(settingsStorage: SettingsPair): ChatSettingsRepository {
        return ChatSettingsRepositoryImpl(settingsStorage)
    }

    fun createChatEventPublisher(eventsService: AnalyticsBridge): SessionListener {
        return AnalyticsChatEventTracker(eventsService)
    }

    fun createChatHistoryRepository(
        client: com.apollographql.apollo3.ApolloClient,
        chatDataChangesEmitter: TaskRunner,
        appScope: AppScope,
    ): PlaybackController {
        // The history repository shares the emitter with the other factories but takes no event
        // publisher.
        return ChatHistoryRepositoryImpl(client, chatDataChangesEmitter, appScope)
    }

    fun createChatRepository(
        appScope: AppScope,
        firestoreRepository: MarkerState,
        client: com.apollographql.apollo3.ApolloClient,
        setFollowUseCases: SetFollowUseCases,
        chatDataChangesEmitter: TaskRunner,
        eventPublisher: SessionListener,
    ): SyncController {
        // The constructor order differs from this function's parameters: the emitter and publisher
        // go before setFollowUseCases, so keep the order when editing either side.
        return SearchSessionRepositoryImpl(
            appScope,
            firestoreRepository,
            client,
            chatDataChangesEmitter,
            eventPublisher,
            setFollowUseCases,
        )
    }

    fun createChatScreenTools(
        chatSettingsRepository: ChatSettingsRepository,
        eventPublisher: SessionListener,
        dataChangesEmitter: TaskRunner,
        stringResourceManager: ResourceStringProvider,
    ): ChatScreenTools {
        // The screen tools receive the same settings repository, publisher and emitter that the
        // caller passes in.
        return ChatScreenTools(
            chatSettingsRepository,
            eventPublisher,
            dataChangesEmitter,
            stringResourceManager,
        )
    }
}
