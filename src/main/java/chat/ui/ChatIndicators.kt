/*
 * Draws two small chat status indicators that share the design-system TypingIndicator: one for the
 * bot's turn and one for a message being re-sent. BotTypingIndicator puts a fixed-size bubble
 * holding the TypingIndicator on the left, with a label below it. RetryingToSendIndicator puts a
 * "sending" label followed by the TypingIndicator at the end edge of the row. Both read spacing,
 * colours and text styles from composition locals each time they compose.
 */
package chat.ui

import app.chat.style.ChatShapes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme2.AppColorsLocal
import app.theme2.localSpaces
import app.theme2.localTypography
import com.pelmerel.R
import com.pelmerel.app.designsystem.components.TypingIndicator

/**
 * The bubble size is fixed, so it does not grow or shrink with what TypingIndicator draws inside
 * it.
 */
private val TypingBubbleHeight = 44.dp
private val TypingBubbleWidth = 56.dp

@Composable
fun BotTypingIndicator() {
    // Alignment.Start keeps both the bubble and the label on the start side, where the bot bubble
    // shape is used.
    Column(
        modifier = Modifier.padding(localSpaces.current.small),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Surface(
            modifier = Modifier
                .height(TypingBubbleHeight)
                .width(TypingBubbleWidth),
            shape = ChatShapes.BotBubbleShape,
            color = AppColorsLocal.current.botBubble,
        ) {
            TypingIndicator()
        }

        // Placed after the Surface in the Column, so the label sits under the bubble with xSmall
        // vertical padding.
        Text(
            text = stringResource(R.string.pelmerelIsTyping),
            modifier = Modifier.padding(vertical = localSpaces.current.xSmall),
            color = AppColorsLocal.current.textSecondary,
            style = localTypography.current.body3
        )
    }
}

@Composable
fun RetryingToSendIndicator() {
    // fillMaxWidth makes the row span the whole width, and wrapContentWidth(End) then pushes its
    // content to the end edge. Because the padding comes before the wrap, it is spacing around the
    // whole row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(localSpaces.current.small)
            .wrapContentWidth(Alignment.End),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.sending),
            modifier = Modifier.padding(
                horizontal = localSpaces.current.small,
                vertical = localSpaces.current.xSmall
            ),
            color = AppColorsLocal.current.sendingText,
            style = localTypography.current.body3
        )

        // Comes after the Text in the Row, so the indicator follows the label at the end edge.
        TypingIndicator()
    }
}
