/*
 * Renders ChatScreen inside AppTheme on a real ChatViewModel, and a fake interactor records every
 * event the view model emits. The fake's state flow never changes on its own, so the screen keeps
 * showing the state the test starts with. One test types, sends and taps a suggestion, then checks
 * the recorded events. The other starts in a fatal error state and checks that Reload sends
 * Closed.
 */
package chat.ui

import android.app.Application
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.chat.AppEventSink
import app.chat2.ChatState
import app.chat2.ChatUiEvent
import app.chat2.ParcelableEvent
import app.theme2.AppTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The chat screen as ChatFragment builds it, on ChatViewModel, hands the user's actions to the chat interactor (job 28 on the graph: ChatFragmentTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatScreenTest {
    @get:Rule
    val compose = createComposeRule()

    /** Plays the chat interactor: records what the view model sends and streams the states it is given. */
    private class Interactor(start: ChatState) : AppEventSink {
        // The single state flow returned on every observe call; only the test sets it.
        val states = MutableStateFlow(start)
        // Every event emitted, in order, never cleared.
        val events = mutableListOf<Any?>()
        override fun observe(coroutineScope: CoroutineScope): StateFlow<ChatState> = states
        override fun reset() = Unit
        override fun emit(event: Any?) {
            events += event
        }
    }

    /**
     * The view model has to exist before setContent, because the screen reads its flow and
     * listeners; it is returned so a test can reach it.
     */
    private fun show(interactor: Interactor): ChatViewModel {
        val viewModel = ChatViewModel(interactor)
        // A no-op listener, so an error event has a place to go.
        viewModel.setChatErrorListener(object : ChatErrorListener {
            override fun onChatError(error: ParcelableEvent) = Unit
        })
        compose.setContent {
            AppTheme {
                Column {
                    ChatScreen(
                        uiState = viewModel.uiState.collectAsState().value,
                        actionListener = viewModel.actionListener,
                        messageListener = viewModel.messageListener,
                        contentListener = viewModel.contentListener,
                        searchListener = viewModel.searchListener,
                    )
                }
            }
        }
        return viewModel
    }

    @Test
    fun typedPromptsAndSendsReachTheInteractor() {
        // The interactor has taken in what the user typed so far.
        val interactor = Interactor(
            ChatState.empty.copy(userInput = "true crime", suggestions = listOf("Find a podcast about history"))
        )
        show(interactor)

        // Typing appends to the starting "true crime", which gives the "true crime podcasts"
        // asserted below.
        compose.onNode(hasSetTextAction()).performTextInput(" podcasts")
        compose.onNodeWithContentDescription("Send message").performClick()
        compose.onNodeWithText("Find a podcast about history").performClick()
        compose.waitForIdle()

        val events = interactor.events
        // The first recorded event must be Back, sent before any of the test's input.
        assertTrue(events.first() is ChatUiEvent.Back)
        assertTrue(ChatUiEvent.UserInputChanged("true crime podcasts") in events)
        // Exactly one send is recorded for one click on Send.
        assertEquals(1, events.count { it is ChatUiEvent.UserMessageSent })
        assertTrue(ChatUiEvent.PromptClicked("Find a podcast about history") in events)
    }

    @Test
    fun aFatalErrorOffersAReloadThatClosesTheSession() {
        val interactor = Interactor(ChatState.FatalErrorState(ParcelableEvent.SwipedEvent.instance))
        show(interactor)

        // Comes from FatalErrorState, which the fake never replaces.
        compose.onNodeWithText("Unable to load the chat").assertExists()
        compose.onNodeWithText("Reload").performClick()
        compose.waitForIdle()

        // Closed must be the last event sent.
        assertTrue(interactor.events.last() is ChatUiEvent.Closed)
    }
}
