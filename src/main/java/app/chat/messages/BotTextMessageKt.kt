/*
 * Draws a bot's plain text reply as a themed bubble on the start side of the chat. The bubble is
 * only as wide as its text, and it never grows past a fixed width.
 */
package app.chat.messages

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.style.ChatShapes
import app.theme.LocalAppColors
import app.theme.LocalSpaces
import app.theme.LocalTypography

/**
 * The widest a bot bubble may grow; longer text wraps inside it.
 */
private val maxWidth = 280.dp

@Composable
fun BotTextMessage(
    text: String,
    modifier: Modifier = Modifier
) {
    // fillMaxWidth followed by wrapContentWidth(Start) lets the bubble shrink to its text while
    // keeping it on the start edge. The padding comes before widthIn, so it adds space outside the
    // bubble and does not count toward the 280 dp limit.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentWidth(Alignment.Start)
            .padding(start = LocalSpaces.current.small, end = 0.dp, top = 0.dp, bottom = LocalSpaces.current.xSmall)
            .widthIn(min = LocalSpaces.current.large, max = maxWidth),
        shape = ChatShapes.BotBubbleShape,
        color = LocalAppColors.current.botBubble
    ) {
        // The inner padding keeps the text clear of the bubble's rounded shape.
        Text(
            text = text,
            modifier = Modifier.padding(LocalSpaces.current.medium),
            color = LocalAppColors.current.botText,
            style = LocalTypography.current.body1
        )
    }
}
