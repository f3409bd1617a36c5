/*
 * Shows an options icon button for one recall card and opens a dropdown menu from it. The chosen
 * item is reported with this card's id through the callbacks. The button sets the menu's open
 * flag, and the flag is cleared when an item is picked or the menu is dismissed.
 */
package obsavik

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.menu.Menu
import app.menu.StandardMenuItemState
import app.theme2.DimensLocal
import com.pelmerel.R
import kotlinx.collections.immutable.ImmutableList

@Composable
fun RecallCardOptions(
    id: String,
    menuItems: ImmutableList<StandardMenuItemState>,
    callbacks: RecallCallbacks,
    tint: Color,
    modifier: Modifier = Modifier
) {
    // remember keeps the flag across recompositions, so each card has its own menu state, and the
    // menu starts closed.
    val menuOpen = remember { mutableStateOf(false) }

    Column(modifier = modifier) {
        IconButton({ menuOpen.value = true }, modifier = Modifier.size(DimensLocal.current.size4x)) {
            Icon(
                painter = painterResource(R.drawable.ic_options),
                contentDescription = stringResource(R.string.accessibilityCardOptions),
                tint = tint
            )
        }

        Menu(
            expanded = menuOpen.value,
            menuItems = menuItems,
            onItemClick = {
                callbacks.onMenuItemClick(it, id)
                menuOpen.value = false
            },
            onDismiss = { menuOpen.value = false }
        )
    }
}
