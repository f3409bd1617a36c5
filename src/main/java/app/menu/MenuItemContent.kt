/*
 * Draws one dropdown row from a MenuItemActionState: the resolved label followed by a tinted icon,
 * with sizes and colours taken from the current theme locals. Callers such as Menu supply the
 * state and the click handler; without a handler, clicks go to the shared no-op action.
 */
package app.menu

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme2.AppColorsLocal
import app.theme2.DimensLocal
import app.theme2.TypographyDefaults

internal abstract class MenuItemContent {
    companion object {
        @Composable
        fun drawMenuItem(
            menuItemActionState: MenuItemActionState,
            modifier: Modifier = Modifier,
            onClick: () -> Unit = MenuItemNoOpAction.instance
        ) {
            // A disabled row is still shown, but DropdownMenuItem gets it as not enabled, so its
            // click handler does not run.
            val isEnabled = menuItemActionState.isEnabled
            // The label is weighted without fill, so a long label shrinks to leave room for the
            // icon instead of pushing it out; the row is at least 194 dp wide.
            DropdownMenuItem(
                content = {
                    Text(
                        stringResource(menuItemActionState.stringResId),
                        modifier = Modifier.weight(1f, false),
                        color = AppColorsLocal.current.textPrimary(),
                        style = TypographyDefaults.current.body2
                    )
                    Icon(
                        painterResource(menuItemActionState.drawableResId),
                        contentDescription = menuItemActionState.contentDescriptionId?.let {
                            // With no content description id, the icon gets an empty description
                            // rather than null.
                            stringResource(
                                it
                            )
                        } ?: "",
                        modifier = Modifier
                            .padding(
                                start = DimensLocal.current.size2x
                            )
                            .size(DimensLocal.current.size6x),
                        tint = AppColorsLocal.current.iconPrimary()
                    )
                },
                onClick = onClick,
                modifier = modifier
                    .defaultMinSize(
                        minWidth = 194.dp
                    ),
                enabled = isEnabled
            )
        }
    }
}
