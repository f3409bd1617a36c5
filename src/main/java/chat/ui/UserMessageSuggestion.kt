/*
 * Renders tappable text suggestions stacked in a column. UserInputSuggestions draws the background
 * and outer padding and builds one InputSuggestion row per string. Each row spans the full width
 * and shows the text with an arrow icon at its far end. Tapping a row passes that row's own string
 * back through the caller's callback. Colours, spacing and typography all come from the theme's
 * composition locals.
 */
package chat.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.AppColorsLocal
import app.theme2.SpacesDefaults
import app.theme2.TypographyDefaults
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.res.painterResource
import com.pelmerel.R
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun InputSuggestion(text: String, onClick: () -> Unit) {
    // The clickable modifier covers the whole row, so a tap on the text, the icon or the gap
    // between them all trigger onClick.
    Row(
        modifier = Modifier.fillMaxWidth()
            .clickable { onClick() },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // No maxLines is set, so long text wraps onto more lines and the ellipsis only appears if
        // the height runs out.
        Text(
            text = text,
            modifier = Modifier.padding(SpacesDefaults.localSpaces.current.medium),
            color = AppColorsLocal.localColors.current.suggestionContent,
            overflow = TextOverflow.Ellipsis,
            style = TypographyDefaults.localTypography.current.body,
        )

        // The icon's content description repeats the suggestion text, so accessibility services
        // read the suggestion for the icon as well.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_down_left_bold),
            contentDescription = text,
            modifier = Modifier.padding(SpacesDefaults.localSpaces.current.medium),
            tint = AppColorsLocal.localColors.current.suggestionContent
        )
    }
}

@Composable
fun UserInputSuggestions(
    suggestions: List<String>,
    onSuggestionClick: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .background(AppColorsLocal.localColors.current.suggestionsBackground)
            .padding(SpacesDefaults.localSpaces.current.medium),
    ) {
        // Each click lambda captures its own suggestion string. An empty list leaves only the
        // padded, coloured column. Duplicate strings give duplicate rows that report the same
        // value.
        suggestions.forEach { suggestion ->
            InputSuggestion(
                text = suggestion,
                onClick = { onSuggestionClick(suggestion) }
            )
        }
    }
}
