package chat.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.chat.messages.BotContentMessageList
import app.chat2.ChatState
import app.chat2.HistoryState
import app.chat2.Message2

// The chat screen's composables under the names and parameter names their callers (ChatFragment,
// ChatScreen) use; each hands on to the one written under the other name.

/** ChatFragment's call: the view model's state and its four listeners. */
@Composable
fun ColumnScope.ChatScreen(
    uiState: ChatState,
    actionListener: ActionListener,
    messageListener: MessageListener,
    contentListener: ContentCallbacks,
    searchListener: ChatScreenCallbacks,
) = ChatScreen(
    state = uiState,
    screenCallbacks = actionListener,
    inputCallbacks = messageListener,
    elbeBexCallbacks = contentListener,
    topNavigationBarCallbacks = searchListener,
)

/** The banner over the message list is the "previous searches" button of the chat history. */
val ChatState.DefaultState.banner: HistoryState get() = historyState

@Composable
fun ChatBanner(historyState: HistoryState, isVisible: Boolean, modifier: Modifier, onClick: () -> Unit) =
    PreviousSearchesButton(historyState, isVisible, modifier, onClick)

/** The input area: suggestions show while the newest message is in view; sending is off while the assistant answers. */
@Composable
fun ConstraintLayoutScope.ChatInput(
    modifier: Modifier,
    uiState: ChatState.DefaultState,
    isAtTop: Boolean,
    isLoading: Boolean,
    onInput: (String) -> Unit,
    onScrollToBottom: () -> Unit,
    onContentClick: (String) -> Unit,
) = ChatInput(
    modifier = modifier,
    state = uiState,
    showSuggestions = isAtTop,
    isDisabled = isLoading,
    onInputChange = onInput,
    onSendMessageClick = onScrollToBottom,
    onPromptClick = onContentClick,
)

@Composable
fun ColumnScope.UserInputSuggestions(suggestionsList: List<Any?>, onPromptClick: (String) -> Unit) =
    UserInputSuggestions(suggestions = suggestionsList.map { it.toString() }, onSuggestionClick = onPromptClick)

@Composable
internal fun ChatSessionHeader(dateText: String) = ChatSessionHeader(text = dateText)

@Composable
internal fun ChatTopBar(callbacks: ChatScreenCallbacks, modifier: Modifier) = ChatScreenTopBar(callbacks, modifier)

/** The assistant's suggested content: the first items of the list, with "show more". */
@Composable
fun BotContentMessage(
    message: Message2.BotContentSuggestions,
    callbacks: ContentCallbacks,
    @Suppress("UNUSED_PARAMETER") clipboardManager: ClipboardManager,
) = BotContentMessageList(
    elbeBex = message,
    callbacks = callbacks,
    keyboardController = LocalSoftwareKeyboardController.current,
)
