/*
 * Connects the chat screen to an AppEventSink. Each UI callback becomes a ChatUiEvent emission,
 * and the sink's event flow is collected into uiState. Every incoming state goes to the error
 * listener before it is stored. If the flow or publishing fails, the view model resets the sink,
 * logs the error and starts collecting again.
 */
package chat.ui

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.chat.AppEventSink
import app.chat2.ChatState
import app.chat2.ChatUiEvent
import app.chat2.Message2
import app.chat2.ParcelableEvent
import app.core.BaseViewModel
import app.events2.EventChannel
import app.messagedocument.MessageDocumentContentPayload
import app.messagedocument.ResourceType
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ChatViewModel(
    private val interactor: AppEventSink,
) : BaseViewModel() {
    companion object {
        private val TAG: String = ChatViewModel::class.java.getName()
    }

    /**
     * Random UUID created once per view model and lowercased with the root locale, so the text
     * does not depend on device language.
     */
    private val sessionId: String
    private lateinit var chatErrorListener: ChatErrorListener
    /**
     * Starts as ChatState's empty value, and only publishState replaces it.
     */
    val uiState: MutableStateFlow<ChatState>
    val contentListener: ContentCallbacks
    val messageListener: MessageListener
    val actionListener: ActionListener
    var searchListener: ChatScreenCallbacks
        private set

    init {
        this.sessionId = UUID.randomUUID().toString().lowercase(Locale.ROOT)
        this.uiState = MutableStateFlow<ChatState>(ChatState.Companion.getEmpty())
        this.contentListener = ContentListener()
        this.messageListener = MessageHandler()
        this.actionListener = ActionHandler()
        this.searchListener = SearchListener()
        this.observeEvents()
        // The sink gets a Back event on creation, the same event that ActionHandler.onStart sends.
        interactor.emit(ChatUiEvent.Back.instance)
    }

    private fun observeEvents() {
        viewModelScope.launch {
            // catch comes after onEach, so it handles exceptions from publishState as well as from
            // the events flow. Either way this collection ends, and reportError starts a new one.
            interactor.events(this).onEach { chatState ->
                publishState(chatState)
            }.catch { error ->
                reportError(error)
            }.collect()
        }
    }

    private fun reportError(error: Throwable) {
        this.reset()
        Log.e(TAG, error.message, error)
    }

    /**
     * FatalErrorState never reaches the listener. TappedEvent acts as the no-error value, so any
     * other error is forwarded.
     */
    private fun notifyErrorListener(chatState: ChatState) {
        if (chatState is ChatState.FatalErrorState) return
        if (chatState.error != ParcelableEvent.TappedEvent.instance) {
            chatErrorListener.onError(chatState.error)
        }
    }

    /**
     * Registers the sink on viewModelScope again and resets it. It then launches a new collector,
     * because the previous one completed once catch handled the error.
     */
    private fun reset() {
        interactor.observe(viewModelScope)
        interactor.reset()
        this.observeEvents()
    }

    private fun publishState(chatState: ChatState) {
        this.notifyErrorListener(chatState)
        if (chatState is ChatState.DefaultState) {
            // The error has already gone to the listener, so the stored state carries TappedEvent instead
            this.uiState.value = chatState.copy(error = ParcelableEvent.TappedEvent.instance)
        } else {
            // Non-default states are stored unchanged, with their error field left as it is.
            this.uiState.value = chatState
        }
    }

    /**
     * Must be called before the first non-fatal state arrives. chatErrorListener is lateinit, and
     * reading it unset throws, which observeEvents' catch turns into a reset.
     */
    fun setChatErrorListener(chatErrorListener: ChatErrorListener) {
        this.chatErrorListener = chatErrorListener
    }

    /**
     * Suggestions open the results overview, and a content payload opens the channel screen. A
     * resource selection becomes FollowButtonClicked with the follow flag passed through
     * unchanged.
     */
    private inner class ContentListener : ContentCallbacks {
        override fun onSuggestionSelected(elbeBex: Message2.BotContentSuggestions) {
            interactor.emit(ChatUiEvent.OpenChatResultsOverview(elbeBex))
        }

        override fun onContentPayload(contentPayload: MessageDocumentContentPayload) {
            interactor.emit(ChatUiEvent.OpenChannelScreen(contentPayload))
        }

        override fun onResourceSelected(resourceType: ResourceType, resourceId: String, follow: Boolean) {
            interactor.emit(ChatUiEvent.FollowButtonClicked(resourceType, resourceId, follow))
        }
    }

    /**
     * Each callback emits exactly one event: onTextSubmitted sends UserInputChanged, and
     * onTextChanged sends PromptClicked.
     */
    private inner class MessageHandler : MessageListener {
        override fun onTextSubmitted(value: String) {
            interactor.emit(ChatUiEvent.UserInputChanged(value))
        }

        /**
         * Every message sent from this view model carries the same sessionId.
         */
        override fun onSessionStarted() {
            interactor.emit(ChatUiEvent.UserMessageSent(sessionId))
        }

        override fun onMessageSelected(message: Message2.UserTextMessage) {
            interactor.emit(ChatUiEvent.UserMessageRetrySend(message))
        }

        override fun onTextChanged(value: String) {
            interactor.emit(ChatUiEvent.PromptClicked(value))
        }
    }

    private inner class ActionHandler : ActionListener {
        override fun onStart() {
            interactor.emit(ChatUiEvent.Back.instance)
        }

        override fun onRefresh() {
            interactor.emit(ChatUiEvent.Closed.instance)
        }
    }

    /**
     * Within this class, searchListener is assigned only in init, even though its setter is
     * private rather than absent. Starting search emits Initialized, and closing it emits Opened.
     */
    private inner class SearchListener : ChatScreenCallbacks {
        override fun onSearchStarted() {
            interactor.emit(ChatUiEvent.Initialized.instance)
        }

        override fun onSearchClosed() {
            interactor.emit(ChatUiEvent.Opened.instance)
        }
    }
}
