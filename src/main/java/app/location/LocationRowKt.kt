/*
 * Renders one tappable location entry: a bordered, clipped flag image, then a row with the name
 * and, when selected, an accent check mark. Clicks pass the row's location back to the caller. The
 * whole row is announced as one accessibility node whose description is set only while selected.
 * The private drawDivider modifier draws a bottom rule under the name area, reading theme colors
 * and density through composition locals.
 */
package app.location

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.theme2.AppColorsLocal
import app.theme2.LocalSpaces
import app.theme2.LocalTypography
import com.pelmerel.R
import location.Location

/**
 * A single location row with a framed flag and the location name.
 * A check mark is shown at the end when the row is selected.
 */
@Composable
fun LocationRow(
    location: Location,
    selected: Boolean = false,
    showDivider: Boolean = true,
    onClick: (Location) -> Unit,
) {
    val flagShape = RoundedCornerShape(4.dp)
    val spaces = LocalSpaces.current
    val appColors = AppColorsLocal.current
    // Resolved here because stringResource is composable and cannot be called inside the semantics
    // block.
    val selectedDescription = stringResource(R.string.accessibilitySelectedItem)
    // Merging semantics makes the flag, name and check mark read as one node; unselected rows get
    // an empty description.
    Row(
        Modifier
            .clickable(onClick = { onClick(location) })
            .semantics(true) { contentDescription = if (selected) selectedDescription else "" }
    ) {
        Image(
            painter = painterResource(id = location.flagResId),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(horizontal = spaces.medium)
                .border(1.dp, appColors.border.copy(alpha = 0.1f), flagShape)
                .clip(flagShape)
        )
        // The divider sits on this inner row, so it starts after the flag instead of spanning the
        // full width.
        Row(
            Modifier.drawDivider(showDivider)
        ) {
            // Weight 1f lets the name take the leftover width, which pushes the check mark to the
            // end edge.
            Text(
                text = stringResource(id = location.displayNameResId),
                modifier = Modifier
                    .padding(vertical = spaces.medium)
                    .padding(end = spaces.medium)
                    .weight(1f),
                color = appColors.textPrimary,
                style = LocalTypography.current.label1
            )

            if (selected) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_completed_vector),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(vertical = spaces.medium)
                        .padding(end = spaces.medium),
                    tint = appColors.accent
                )
            }
        }
    }
}

/**
 * Draws a thin divider line along the bottom edge when [showDivider] is true.
 */
private fun Modifier.drawDivider(showDivider: Boolean): Modifier = composed {
    // composed is needed so these composition locals can be read while the modifier is built.
    val density = LocalDensity.current
    val appColors = AppColorsLocal.current
    drawWithCache {
        onDrawBehind {
            if (showDivider) {
                // One pixel above the bottom keeps the line inside the drawn bounds; for example,
                // a 48px-tall row draws it at y = 47.
                val y = size.height - 1
                // The stroke width converts 1dp to pixels, so at density 2.0 the line is 2px
                // thick.
                drawLine(
                    appColors.divider.copy(alpha = 0.4f),
                    Offset(0f, y),
                    Offset(size.width, y),
                    strokeWidth = with(density) { 1.dp.toPx() }
                )
            }
        }
    }
}
