/*
 * Renders a dropdown of share items, drawing each row from the item's target state and reporting
 * the item's type to onOptionSelected when it is clicked. The caller owns expanded: selecting a
 * row does not close the menu, so it closes only when the caller flips the flag, for example from
 * onDismissRequest. The colour and shape overrides apply only inside this dropdown.
 */
package app.menu

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.AppColorsLocal
import app.theme2.CornerTokens

@Composable
fun Menu(
    expanded: Boolean,
    items: List<ShareItem>,
    onDismissRequest: () -> Unit,
    onOptionSelected: (ShareAction) -> Unit
) {
    Box {
        // The dropdown takes its background from the theme's surface colour and its shape from the medium shape
        MaterialTheme(
            colors = MaterialTheme.colors.copy(surface = AppColorsLocal.current.surface()),
            shapes = MaterialTheme.shapes.copy(medium = CornerTokens.shapes.large)
        ) {
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = onDismissRequest,
                modifier = Modifier.animateContentSize()
            ) {
                items.forEachIndexed { index, item ->
                    MenuItemContent.drawMenuItem(
                        item.target,
                        onClick = {
                            onOptionSelected(item.type)
                        }
                    )
                    // Dividers go only between rows: three items get dividers after indexes 0 and
                    // 1 and none after the last, and an empty list draws nothing.
                    if (index < items.size - 1) {
                        Divider(color = AppColorsLocal.current.divider())
                    }
                }
            }
        }
    }
}
