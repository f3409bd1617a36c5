/*
 * Renders tappable navigation rows made of an optional leading icon, a label and a trailing
 * chevron. NavigationButton wraps one row in a full-width surface clipped to the large shape.
 * NavigationButtonList stacks one row per EventHandle inside a surface clipped to the medium
 * shape, with dividers between rows. Both go through the private NavigationButtonContent, which
 * treats a resource id of 0 as absent.
 */
package app.designsystem.buttons

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.di.events.EventHandle
import app.di.events.FilterOption
import app.theme2.AppColorsLocal
import app.theme2.AppShape
import app.theme2.DimensLocal
import app.theme2.TypographyDefaults
import com.pelmerel.R

@Composable
fun NavigationButton(
    modifier: Modifier = Modifier,
    @StringRes labelRes: Int = 0,
    @DrawableRes iconRes: Int = 0,
    onClick: () -> Unit = {}
) {
    // The clip comes before the background so the surface colour follows the rounded shape instead
    // of filling the square bounds.
    NavigationButtonContent(
        labelRes = labelRes,
        iconRes = iconRes,
        modifier =
            modifier
                .fillMaxWidth()
                .clip(AppShape.current.large)
                .background(
                    color = AppColorsLocal.current.surface(),
                ),
        onClick = onClick,
    )
}

@Composable
private fun NavigationButtonContent(
    @StringRes labelRes: Int,
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // An iconRes of 0 means no icon, so the icon is skipped and the label gets no extra horizontal
    // padding.
    val showIcon = iconRes != 0
    val iconPadding =
        if (showIcon) {
            Modifier.padding(horizontal = DimensLocal.current.size5x)
        } else {
            Modifier
        }
    // The clickable comes before the inner padding, so the padded area also reacts to taps. The
    // caller's clip comes earlier in the chain and bounds the ripple.
    Row(
        modifier =
            modifier
                .clickable(onClick = onClick)
                .padding(horizontal = DimensLocal.current.size4x, vertical = DimensLocal.current.size3x),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (showIcon) {
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = "",
                tint = AppColorsLocal.current.iconTint(),
            )
        }
        // The weight of 1f gives the label all width left after the icons, which pushes the
        // chevron to the trailing edge. A labelRes of 0 shows an empty string instead of calling
        // stringResource.
        Text(
            text =
                if (labelRes != 0) stringResource(
                    id = labelRes,
                ) else "",
            modifier = iconPadding.weight(1f),
            color = AppColorsLocal.current.onSurface(),
            style = TypographyDefaults.current.label1,
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_chevron_right),
            contentDescription = "",
            tint = AppColorsLocal.current.iconSecondary().copy(alpha = 0.5f),
        )
    }
}

@Composable
fun NavigationButtonList(
    list: List<EventHandle>,
    modifier: Modifier = Modifier,
    onItemClick: (FilterOption) -> Unit = {}
) {
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .clip(AppShape.current.medium)
                .background(
                    color = AppColorsLocal.current.surface(),
                ),
    ) {
        // Each handle's id is used as the label resource, and its state, not the handle itself, is
        // passed to onItemClick.
        list.forEachIndexed { i, it ->
            NavigationButtonContent(
                it.id,
                it.icon,
                onClick = {
                    onItemClick(it.state)
                },
            )

            // Dividers go only between rows. For three items, i = 0 and 1 get one and the last
            // does not. An empty list gives an empty surface.
            if (i < list.size - 1) {
                Divider(
                    Modifier.padding(start = DimensLocal.current.size4x),
                    color = AppColorsLocal.current.dividerColor(),
                )
            }
        }
    }
}
