/*
 * Lays out a full-width row of card actions with theme spacing around it. By default it spreads
 * the children apart and centres them vertically, and the caller can override either setting.
 */
package home.cards.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme2.localSpaces

@Composable
fun BottomBarActionsContainer(
    horizontalArrangement: Arrangement.Horizontal = Arrangement.SpaceBetween,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    content: @Composable () -> Unit
) {
    // This is read from the composition, so the values follow the nearest provided spacing set.
    val spaces = localSpaces.current

    // The start inset is one step wider than the other three sides: medium plus xSmall, against
    // small plus xSmall for top, end and bottom.
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(
                start = spaces.medium + spaces.xSmall,
                top = spaces.small + spaces.xSmall,
                end = spaces.small + spaces.xSmall,
                bottom = spaces.small + spaces.xSmall,
            ),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment
    ) {
        content()
    }
}
