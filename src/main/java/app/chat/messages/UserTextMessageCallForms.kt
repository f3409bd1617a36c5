package app.chat.messages

import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.graphics.vector.ImageVector
import app.chat2.Message2
import app.chat2.MessageStatus
import app.chat2.ParcelableEvent

/** The user's message as the chat list and the preview call it: a tap on a failed one sends it again. */
@Composable
fun UserTextMessage(message: Message2.UserTextMessage, onClick: () -> Unit) =
    UserTextMessage(item = message, onRetryButtonClicked = onClick)

/** The retry button's icon as a vector (the drawable ic_replay_bold is a bitmap, which SmallCircleButton can't take). */
object UserTextMessageComposables {
    val replayIcon: ImageVector get() = Icons.Filled.Refresh
}

/** A failed send marks the user's message with CollapsedEvent (ChatOverviewViewModel's send flow). */
val Message2.UserTextMessage.status: MessageStatus
    get() = if (error is ParcelableEvent.CollapsedEvent) MessageStatus.Failed else MessageStatus.Sent
