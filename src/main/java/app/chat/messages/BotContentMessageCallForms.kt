package app.chat.messages

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.chat.content.ContentItem
import app.chat2.Message2
import chat.ui.ContentCallbacks

// The content messages under the names and parameters the message previews call them with.

/** One content item on its own: a click opens it, a long click is the follow button's click. */
@Composable
fun BotContentItem(item: ContentItem, onClick: () -> Unit, onLongClick: () -> Unit) =
    BotContentMessage(model = item, onFollowButtonClicked = onLongClick, onItemClicked = onClick)

/** A suggestions message with its items. */
@Composable
fun BotContentMessage(message: Message2.BotContentSuggestions, callbacks: ContentCallbacks, keyboardController: SoftwareKeyboardController?) =
    BotContentMessageList(elbeBex = message, callbacks = callbacks, keyboardController = keyboardController)
