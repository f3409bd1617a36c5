/*
 * Shows a counter value as a row of characters that each animate on their own. The value is
 * formatted into text using the current context. Each character becomes a Digit carrying the whole
 * number and its index, and drives its own AnimatedContent. That AnimatedContent takes its slide
 * direction from CounterTransform.transform.
 */
package community.reactions.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Row
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import app.util.formatCount
import reactions.CounterValue

@Composable
fun AnimatedCounter(
    modifier: Modifier = Modifier,
    count: CounterValue,
    style: TextStyle = LocalTextStyle.current,
    fontSize: TextUnit = TextUnit.Unspecified,
    color: Color = Color.Unspecified
) {
    // animateContentSize lets the row's width ease to its new size when the formatted text gets
    // longer or shorter.
    Row(
        modifier = modifier.animateContentSize(),
        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // place is the index from the left, so a length change moves later characters into
        // different slots, each rendered by its AnimatedContent.
        count.value
            .formatCount(LocalContext.current)
            .mapIndexed { index, c -> Digit(digitChar = c, fullNumber = count.value, place = index) }
            .forEach { digit ->
                AnimatedContent(
                    targetState = digit,
                    transitionSpec = CounterTransform::transform
                ) { d ->
                    Text(
                        text = d.digitChar.toString(),
                        color = color,
                        fontSize = fontSize,
                        textAlign = androidx.compose.ui.text.style.TextAlign.Center,
                        style = style
                    )
                }
            }
    }
}
