/*
 * Shows an options icon on a home feed card that opens a dropdown of the configured secondary
 * actions. One local expanded flag is shared by both parts. The icon toggles it, and the menu
 * clears it on dismissal or after passing the chosen action and the card to the listener.
 */
package cardbuttons

import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.menu.Menu
import com.pelmerel.R
import homefeed.HomeFeedCardItem
import home.cards.ui.MenuActionListener
import home.cards.ui.SecondaryActionsConfiguration
import home.cards.ui.WaveformLayout

@Composable
fun CardActionsMenuButton(
    cardItem: HomeFeedCardItem,
    actionsConfig: SecondaryActionsConfiguration,
    callbacks: MenuActionListener,
    iconColor: Color,
) {
    // Kept across recompositions for this call site and starts closed whenever the button enters
    // composition.
    var menuExpanded by remember { mutableStateOf(false) }

    Column {
        IconButton(
            onClick = { menuExpanded = !menuExpanded },
            modifier = Modifier.size(Dp(WaveformLayout.INSTANCE.padding)),
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_options_bold),
                contentDescription = "",
                tint = iconColor
            )
        }

        Menu(
            expanded = menuExpanded,
            items = actionsConfig.actionMenuActions,
            onDismissRequest = { menuExpanded = false },
            onOptionSelected = { action ->
                callbacks.onMenuAction(action, cardItem)
                menuExpanded = false
            }
        )
    }
}
