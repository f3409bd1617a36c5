/*
 * Builds the chat router and the overview view model. createChatPresenter needs the SessionHandle
 * from createChatRouter plus the repositories and tools built by ChatDataModule.
 */
package app.chat.di

import app.chat.AppEventSink
import app.chat.ChatOverviewViewModel
import app.chat.ChatRouterImpl
import app.chat.ChatScreenTools
import app.chat.PlaybackController
import app.chat.SessionHandle
import app.chat.SyncController
import app.flow.ActivityHolder
import app.modal.builders.ModalBundleFactory

object ChatModule {
    fun createChatRouter(
        currentActivityProvider: ActivityHolder,
        modalsCoordinator: ModalBundleFactory,
    ): SessionHandle {
        return ChatRouterImpl(currentActivityProvider, modalsCoordinator)
    }

    fun createChatPresenter(
        chatRouter: SessionHandle,
        chatRepository: SyncController,
        chatHistoryRepository: PlaybackController,
        chatScreenTools: ChatScreenTools,
    ): AppEventSink {
        // The argument order differs from the parameter list, since the router is passed last.
        return ChatOverviewViewModel(
            chatRepository,
            chatHistoryRepository,
            chatScreenTools,
            chatRouter,
        )
    }
}
