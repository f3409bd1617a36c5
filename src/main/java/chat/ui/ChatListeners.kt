package chat.ui

import app.chat2.ChatState
import app.chat2.Message2
import app.chat2.ParcelableEvent
import app.events2.EventChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

// The chat screen's listeners. ChatViewModel implements the first member of each pair; the screen
// (ChatScreen, ChatScreenTopBar, ChatFragment) calls the second, which hands on to the first.

/** Told of an error that a published chat state carries. */
interface ChatErrorListener {
    fun onChatError(error: ParcelableEvent)

    fun onError(error: ParcelableEvent) = onChatError(error)
}

/** What the user types, sends and retries. */
interface MessageListener {
    fun onTextSubmitted(value: String)

    fun onSessionStarted()

    fun onMessageSelected(message: Message2.UserTextMessage)

    fun onTextChanged(value: String)

    /** The input field's text changed. */
    fun onInputChanged(value: String) = onTextSubmitted(value)

    /** The send button: the typed text goes out as a message of this session. */
    fun onScrollToBottom() = onSessionStarted()

    /** A prompt suggestion was tapped. */
    fun onSuggestionClick(value: String) = onTextChanged(value)

    /** A message that failed to send was tapped: it is sent again. */
    fun onUserMessageClick(message: Message2.UserTextMessage) = onMessageSelected(message)
}

/** The screen's own actions. */
interface ActionListener {
    /** Loads the chat (history) again. */
    fun onStart()

    /** Closes the chat session and starts over from the empty state. */
    fun onRefresh()

    fun onBannerClick() = onStart()

    fun onReloadClick() = onRefresh()
}

/** The top bar's buttons. */
interface ChatScreenCallbacks {
    fun onSearchStarted()

    fun onSearchClosed()

    fun onTopNavigationBarBackClick() = onSearchClosed()

    fun onTopNavigationBarInfoButtonClick() = onSearchStarted()
}

/** The view model's first state, the shared empty one. */
fun ChatState.Companion.getEmpty(): ChatState = ChatState.empty

/** The chat states the interactor streams while the scope lives. */
@Suppress("UNCHECKED_CAST")
fun EventChannel.events(scope: CoroutineScope): StateFlow<ChatState> = observe(scope) as StateFlow<ChatState>

