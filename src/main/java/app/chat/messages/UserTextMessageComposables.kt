/*
 * Holds the replay icon that goes in a user message row, and two previews of user text messages.
 */
package app.chat.messages

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.chat2.Message2
import app.chat2.ParcelableEvent
import com.pelmerel.R

object ReplayIconComposable {

    /**
     * Draws the replay drawable, using the send-message accessibility string as its description.
     */
    @Composable
    fun RowScope.drawReplayIcon() {
        Icon(
            painter = painterResource(R.drawable.ic_replay_bold),
            contentDescription = stringResource(R.string.accessibilityChatSendMessage),
        )
    }
}

/**
 * Shows a normal user message above one with an error, so both states can be compared.
 */
object UserTextPreviewComposable {

    @Composable
    fun PreviewContent() {
        Column {
            UserTextMessage(
                Message2.UserTextMessage(
                    sessionId = "123",
                    text = "Hello World"
                ),
                onClick = {}
            )

            // Supplies the collapsed error event instance and a longer text, to show the error
            // state when the text wraps.
            UserTextMessage(
                Message2.UserTextMessage(
                    sessionId = "123",
                    error = ParcelableEvent.CollapsedEvent.instance,
                    text = "Hello World testing longer text and how it looks with error"
                ),
                onClick = {}
            )
        }
    }

}
