package app.ui.text

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * The string resource [value] with its link annotations bound, in order, to [linkMap]; a tap on a
 * link hands its URL to [onClick].
 */
@Composable
fun ClickableResourceText(
    @StringRes value: Int,
    linkMap: List<String>,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    onClick: (String) -> Unit,
) = ClickableText(id = value, links = linkMap, modifier = modifier, style = style, onClick = onClick)
