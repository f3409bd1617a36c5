/*
 * Renders the player's overflow button, its dropdown menu and the downloads dialogs stacked in one
 * column, driven by ToolbarUIState and PlayerToolbarCallbacks. The menu's open flag is local UI
 * state: the button toggles it, and a dismissal or a selection closes it.
 */
package app.player.toolbar

import androidx.compose.foundation.layout.Column
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.designsystem.dialogs.DownloadsDialogs
import app.menu.Menu
import app.testing.PlayerElement
import app.testing.testIdTag

@Composable
fun PlayerOptionsMenu(
    state: ToolbarUIState,
    callbacks: PlayerToolbarCallbacks,
    modifier: Modifier = Modifier
) {
        // The flag survives recomposition and starts closed.
        var isMenuOpen = remember { mutableStateOf(false) }

        Column() {
            IconButton(
                onClick = {
                    isMenuOpen.value = !isMenuOpen.value
                },
                modifier = modifier.testIdTag(PlayerElement.PLAYER_TOP_MORE),
                content = PlayerOptionsMenuComposables.optionsMenuLambda
            )

            // The callback runs before the flag is cleared, so the selected item is forwarded even
            // though the menu then closes.
            Menu(
                expanded = isMenuOpen.value,
                state.menuItems,
                onDismissRequest = { isMenuOpen.value = false },
                onOptionSelected = { menuItem ->
                    callbacks.onMenuItemSelected(menuItem)
                    isMenuOpen.value = false
                }
            )
            // Which dialog appears depends only on state.dialogType, and its results go to the
            // shared callbacks.
            DownloadsDialogs(
                dialogType = state.dialogType,
                onDialogResult = callbacks::onDialogResult
            )
        }
}
