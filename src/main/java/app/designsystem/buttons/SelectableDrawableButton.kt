/*
 * Draws an icon button that swaps both its drawable and its tint according to the selected flag. A
 * second overload sizes the whole button instead of padding it. That overload forwards everything
 * to the first one with zero padding, so both render through the same branch below.
 */
package app.designsystem.buttons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import app.theme2.AppColorsLocal

/**
 * The padding is appended to the caller's modifier. Both colour defaults read the same theme icon
 * tint, so with the defaults selection changes only the drawable.
 */
@Composable
fun SelectableDrawableButton(
    modifier: Modifier = Modifier,
    selected: Boolean,
    selectedColor: Color = AppColorsLocal.current.iconTint,
    unselectedColor: Color = AppColorsLocal.current.iconTint,
    @DrawableRes selectedIconRes: Int,
    @DrawableRes unselectedIconRes: Int,
    padding: Dp,
    onClick: () -> Unit
) {
    // The two branches differ only in drawable and tint. The empty content description applies to
    // both.
    if (selected) {
        IconButton(modifier = modifier.padding(padding), onClick = onClick) {
            Icon(
                painter = painterResource(id = selectedIconRes),
                contentDescription = "",
                tint = selectedColor
            )
        }
    } else {
        IconButton(modifier = modifier.padding(padding), onClick = onClick) {
            Icon(
                painter = painterResource(id = unselectedIconRes),
                contentDescription = "",
                tint = unselectedColor
            )
        }
    }
}

/**
 * The same button sized as a whole: [selectedBackgroundColor] colours the selected icon and
 * [tintColor] the unselected one.
 */
@Composable
fun SelectableDrawableButton(
    @DrawableRes selectedDrawableId: Int,
    @DrawableRes unselectedDrawableId: Int,
    selected: Boolean,
    size: Dp,
    tintColor: Color,
    onClick: () -> Unit,
    selectedBackgroundColor: Color = tintColor,
    modifier: Modifier = Modifier,
) = SelectableDrawableButton(
    modifier = modifier.size(size),
    selected = selected,
    selectedColor = selectedBackgroundColor,
    unselectedColor = tintColor,
    selectedIconRes = selectedDrawableId,
    unselectedIconRes = unselectedDrawableId,
    padding = 0.dp,
    onClick = onClick,
)
