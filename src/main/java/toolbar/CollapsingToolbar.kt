/*
 * Draws a top app bar whose height and title style follow a shared CollapsingToolbarState, and
 * links scrolling to that state. A nested scroll connection passes each vertical pre-scroll delta
 * to applyScrollDelta, which changes the stored height. The bar reads that height and
 * collapsedFraction on recomposition to size itself and to blend the title between the expanded
 * and collapsed styles. The state is built in pixels from Dp bounds and saved across recreation,
 * and the same state object has to go to both the connection and the toolbar.
 */
package toolbar

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.lerp
import androidx.compose.ui.unit.Dp

import app.theme2.AppColorsLocal
import app.theme2.SpacesDefaults
import app.theme2.TypographyDefaults

@Composable
fun CollapsingToolbar(
    title: String,
    state: CollapsingToolbarState,
    color: Color = AppColorsLocal.localColors.current.text,
    expandedStyle: TextStyle = TypographyDefaults.localTypography.current.titleLarge,
    collapsedStyle: TextStyle = TypographyDefaults.localTypography.current.titleSmall,
) {

    val density = LocalDensity.current
    val spaces = SpacesDefaults.localSpaces.current

    TopAppBar(
        modifier = Modifier
            .height(with(LocalDensity.current) {
                state.height.toDp()
            }),
        backgroundColor = Color.Transparent,
    ) {
        // Keyed on the fraction, so the derived style is rebuilt whenever it changes; at fraction
        // 0.5 the style sits halfway between the two styles.
        val style by remember(state.collapsedFraction) {
            derivedStateOf {
                lerp(
                    expandedStyle,
                    collapsedStyle,
                    state.collapsedFraction,
                )
            }
        }
        // Holds the expanded share, 1 at full height and 0 when fully collapsed;
        // BiasAlignment.Vertical puts 1 at the bottom and 0 at the center.
        val collapsedFraction = 1 - state.collapsedFraction
        val bottomPadding = with(density) {
            (spaces.medium.toPx() * collapsedFraction).toDp()
        }
        Text(
            text = title,
            // The title moves from the bottom edge to the vertical center while collapsing
            modifier = Modifier
                .padding(horizontal = spaces.medium)
                .padding(bottom = bottomPadding)
                .align(BiasAlignment.Vertical(collapsedFraction)),
            color = color,
            style = style,
        )
    }
}


@Composable
fun rememberCollapsingToolbarNestedScrollConnection(
    state: CollapsingToolbarState,
): NestedScrollConnection = remember {
    object : NestedScrollConnection {

        override fun onPreScroll(
            available: Offset,
            source: NestedScrollSource,
        ): Offset {
            state.applyScrollDelta(available.y)

            // Nothing is consumed, so the child still gets the whole delta and keeps scrolling
            // while the bar resizes.
            return Offset.Zero
        }
    }
}

@Composable
fun rememberCollapsingToolbarState(
    minHeight: Dp,
    maxHeight: Dp,
): CollapsingToolbarState = with(LocalDensity.current) {
    val maxHeightPx = maxHeight.toPx()
    val minHeightPx = minHeight.toPx()

    rememberSaveable(
        saver = CollapsingToolbarStateImpl.Saver,
    ) {
        CollapsingToolbarStateImpl(
            minHeight = minHeightPx,
            maxHeight = maxHeightPx,
        )
    }
}
