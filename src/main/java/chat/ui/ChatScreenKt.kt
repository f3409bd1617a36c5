/*
 * Renders a chat screen in a Compose ConstraintLayout: a top bar is always pinned to the top, and
 * below it the screen shows either the message list, banner and input area for the default state,
 * or a reload screen for any other state. The input area's measured size is kept in state and fed
 * back into the list's bottom padding, so the newest messages are not covered by it. The list is
 * laid out reversed, so index 0 is the newest message at the bottom. Two values derived from the
 * scroll position drive the input area and the banner.
 */
package chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import kotlinx.coroutines.launch
import app.chat2.ChatState
import app.chat2.Message2
import app.theme2.AppColorsLocal
import app.theme2.SpacesLocal
import app.chat.messages.BotContentMessage
import app.chat.messages.BotTextMessage
import app.chat.messages.UserTextMessage
import alignment.FailedToLoadScreenState
import com.pelmerel.app.designsystem.components.FailedToLoadScreen
import com.pelmerel.R

@Composable
fun ChatScreen(
    state: ChatState,
    screenCallbacks: ActionListener,
    inputCallbacks: MessageListener,
    elbeBexCallbacks: ContentCallbacks,
    topNavigationBarCallbacks: ChatScreenCallbacks,
) {
    val clipboardManager = LocalClipboardManager.current
    val listState = rememberLazyListState()

    // Because the list is reversed, index 0 is the newest message, so this is true when the view
    // is at the bottom of the conversation rather than at its oldest message. Wrapping
    // derivedStateOf in remember means readers recompose only when the boolean flips, not on every
    // scroll frame.
    val isAtTop by remember {
        derivedStateOf { listState.firstVisibleItemIndex == 0 }
    }

    // True whenever the content overflows in either direction; the banner receives it.
    val isScrollable by remember {
        derivedStateOf { listState.canScrollForward || listState.canScrollBackward }
    }

    // Measured size of the bottom input area, used to pad the message list
    var bottomBarSize by remember { mutableStateOf(IntSize.Zero) }

    // This scope is tied to the composition and is needed because scrollToItem is a suspend
    // function.
    val coroutineScope = rememberCoroutineScope()

    // The bottom padding reserves room for the app's bottom bar height, so every child constrained
    // to the parent's bottom ends above it.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = SpacesLocal.current.bottomBar.height)
            .background(AppColorsLocal.current.background),
    ) {
        // A reference is made for each child, but each branch of the state switch below uses only
        // some of them.
        val (refTopBar, refBanner, refBottomChatComponents) = createRefs()
        val (refChatView, refFailedToLoadScreen) = createRefs()

        TopBar(
            callbacks = topNavigationBarCallbacks,
            ref = refTopBar,
        )

        // Only DefaultState shows the conversation; every other state falls to the reload screen.
        when (state) {
            is ChatState.DefaultState -> {
                // On the first composition bottomBarSize is still zero, so the list pads only by
                // the medium space until the input area reports its size and triggers a
                // recomposition.
                ChatView(
                    bottomBarSize = bottomBarSize,
                    ref = refChatView,
                    topRef = refTopBar,
                    state = state,
                    listState = listState,
                    clipboardManager = clipboardManager,
                    inputCallbacks = inputCallbacks,
                    contentCallbacks = elbeBexCallbacks,
                )

                ChatBanner(
                    state.banner,
                    isScrollable,
                    Modifier.constrainAs(refBanner) {
                        top.linkTo(refTopBar.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                    { screenCallbacks.onBannerClick() },
                )

                // The size is written after each layout pass; the state object triggers a
                // recomposition only when the new size differs from the stored one. The attach
                // action launches the scroll to the newest item asynchronously, so the listener is
                // called before the scroll finishes.
                BottomChatComponents(
                    modifier = Modifier.onGloballyPositioned { bottomBarSize = it.size },
                    state = state,
                    isAtTop = isAtTop,
                    onAttachClick = {
                        coroutineScope.launch { listState.scrollToItem(0) }
                        inputCallbacks.onScrollToBottom()
                    },
                    onInput = { inputCallbacks.onInputChanged(it) },
                    onSuggestion = { inputCallbacks.onSuggestionClick(it) },
                    ref = refBottomChatComponents,
                )
            }

            else -> {
                ChatFailedToLoadScreen(
                    ref = refFailedToLoadScreen,
                    topRef = refTopBar,
                    onReload = screenCallbacks::onReloadClick,
                )
            }
        }
    }
}

@Composable
private fun ConstraintLayoutScope.ChatView(
    bottomBarSize: IntSize,
    ref: ConstrainedLayoutReference,
    topRef: ConstrainedLayoutReference,
    state: ChatState.DefaultState,
    listState: LazyListState,
    clipboardManager: ClipboardManager,
    inputCallbacks: MessageListener,
    contentCallbacks: ContentCallbacks,
) {
    // Example: an input area 168 px tall at density 3 gives 56.dp of bottom padding plus the
    // medium space, which keeps the last message clear of the input.
    val contentPadding = PaddingValues(
        top = SpacesLocal.current.large,
        bottom = with(LocalDensity.current) {
            bottomBarSize.height.toDp() + SpacesLocal.current.medium
        },
    )

    // Reversed so that the newest message sits at the bottom, at index 0
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = SpacesLocal.current.medium)
            .background(AppColorsLocal.current.background)
            .constrainAs(ref) {
                // The height stretches between the bottom of the top bar and the parent's bottom,
                // instead of taking the full size requested by fillMaxSize.
                height = Dimension.fillToConstraints
                top.linkTo(topRef.bottom)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
        state = listState,
        contentPadding = contentPadding,
        reverseLayout = true,
    ) {
        // LazyColumn keys must be unique or it throws, so messages that repeat an id are dropped
        // and only the first occurrence of each id is kept.
        items(
            items = state.messages.distinctBy { it.id },
            key = { it.id },
        ) { item ->
            ChatItem(
                item = item,
                inputCallbacks = inputCallbacks,
                contentCallbacks = contentCallbacks,
                clipboardManager = clipboardManager,
            )
        }
    }
}

@Composable
private fun ConstraintLayoutScope.BottomChatComponents(
    modifier: Modifier = Modifier,
    state: ChatState.DefaultState,
    isAtTop: Boolean,
    onAttachClick: () -> Unit,
    onInput: (String) -> Unit,
    onSuggestion: (String) -> Unit,
    ref: ConstrainedLayoutReference,
) {
    // The chat counts as loading while a placeholder message is anywhere in the list; contains
    // compares with equals.
    val bIsLoading = state.messages.contains(Message2.PlaceholderMessage)

    ChatInput(
        modifier = modifier.constrainAs(ref = ref) {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        },
        uiState = state,
        isAtTop = isAtTop,
        isLoading = bIsLoading,
        onInput = { value -> onInput(value) },
        onScrollToBottom = { onAttachClick() },
        onContentClick = { onSuggestion(it) },
    )
}

@Composable
private fun ChatItem(
    item: Message2,
    inputCallbacks: MessageListener,
    contentCallbacks: ContentCallbacks,
    clipboardManager: ClipboardManager,
) {
    // Each message type maps to its own composable, and any other type renders nothing while still
    // taking a keyed slot in the list.
    when (item) {
        is Message2.UserTextMessage -> {
            UserTextMessage(
                message = item,
                onClick = { inputCallbacks.onUserMessageClick(item) },
            )
        }

        is Message2.BotTextMessage -> {
            BotTextMessage(
                text = item.payload.text,
            )
        }

        is Message2.BotContentSuggestions -> {
            BotContentMessage(
                message = item,
                callbacks = contentCallbacks,
                clipboardManager = clipboardManager,
            )
        }

        is Message2.PlaceholderMessage -> {
            BotTypingIndicator()
        }

        is Message2.LoadingMessage -> {
            RetryingToSendIndicator()
        }

        is Message2.WelcomeMessage -> {
            // The session header always shows the localized "now" text, not a time stored in the
            // message.
            ChatSessionHeader(
                dateText = stringResource(R.string.now),
            )
        }

        else -> {}
    }
}

@Composable
private fun ConstraintLayoutScope.ChatFailedToLoadScreen(
    ref: ConstrainedLayoutReference,
    topRef: ConstrainedLayoutReference,
    onReload: () -> Unit,
) {
    // This fills the space below the top bar down to the parent's bottom. Its texts and icon come
    // from resources, and its button calls the reload callback.
    FailedToLoadScreen(
        modifier = Modifier.constrainAs(ref = ref) {
            height = Dimension.fillToConstraints
            top.linkTo(topRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        },
        state = FailedToLoadScreenState(
            title = stringResource(R.string.unableLoadChat),
            subtitle = stringResource(R.string.checkYourInternetSettings),
            buttonText = stringResource(R.string.reload),
            drawableRes = R.drawable.ic_info_regular,
            onButtonClick = onReload,
        )
    )
}

@Composable
private fun ConstraintLayoutScope.TopBar(
    callbacks: ChatScreenCallbacks,
    ref: ConstrainedLayoutReference,
) {
    // Pinned to the top across the full width; the other children attach to its bottom edge.
    ChatTopBar(
        callbacks = callbacks,
        modifier = Modifier.constrainAs(ref = ref) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        },
    )
}
