/*
 * Sizes and draws one content card inside a Box, showing textual cards through SlimCard and only
 * logging a debug message for any other card kind. The size comes from calculateCardWidth and is
 * kept in remembered state. It is built from the screen width (or 500dp when fixed content width
 * is on), the card's size, the layout and cardsPerRow.
 */
package app.contentcards.text

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.billing.sync.ContentCard
import app.theme2.LocalSpaces
import app.theme2.Spaces
import com.pelmerel.app.designsystem.LocalUseFixedContentWidth
import contentcards.ui.ContentCardLayout
import logging.Logger

@Composable
fun ContentCardV2(
    state: ContentCard,
    modifier: Modifier = Modifier,
    cardsPerRow: Int = 2,
    layout: ContentCardLayout = ContentCardLayout.SINGLE,
    onClick: (contentCardId: String) -> Unit = {},
    onDismiss: (contentCardId: String) -> Unit = {},
) {
    val configuration = LocalConfiguration.current
    val spaces = LocalSpaces.current

    val useFixedContentWidth = LocalUseFixedContentWidth.current
    // Keyed on card id, layout, cardsPerRow, screen width and the fixed-width flag, so the size is
    // recomputed when any of them changes.
    val measuredWidth = remember(state.id, layout, cardsPerRow, useFixedContentWidth, configuration.screenWidthDp) {
        mutableStateOf(
            calculateCardWidth(
                state = state,
                cardsPerRow = cardsPerRow,
                layout = layout,
                // A fixed content width of 500dp replaces the screen width when enabled.
                screenWidthDp = if (useFixedContentWidth)
                    500
                else configuration.screenWidthDp,
                Spaces = spaces,
            )
        )
    }
    Box(
        modifier = modifier
            .width(measuredWidth.value.width)
            .wrapContentWidth()
            .padding(spaces.small),
        contentAlignment = Alignment.TopStart,
    ) {
        // Each non-textual card, including banners, leaves the Box empty, so the card area shows
        // no content.
        when (state) {
            is ContentCard.TextualCard -> {
                SlimCard(
                    modifier = Modifier,
                    state = state,
                    onCardClick = onClick,
                    onDismiss = onDismiss
                )
            }

            else -> {
                Logger.forest.tag("ContentCardV2Composable").debug("Unsupported content card state $state for version '2' content cards.")
            }
        }
    }
}

/**
 * Splits the width left after padding across cardsPerRow. For example, with a 400dp screen, small
 * spacing of 8dp, SINGLE layout and two per row, 384dp remains and the base is 192dp.
 */
private fun calculateCardWidth(
    state: ContentCard,
    cardsPerRow: Int,
    layout: ContentCardLayout,
    screenWidthDp: Int,
    Spaces: Spaces
): DpSize {
    // A small card in the SINGLE layout is treated as a lone card, so it takes the whole available
    // width instead of one column.
    val isSmallSingleCard = (state.visualState.size == ContentCard.CardSize.SMALL && layout == ContentCardLayout.SINGLE)
    val isCardFullScreen = (
            state is ContentCard.BannerState
        )
    val horizontalPadding = Spaces.small * 2
    // The OVERFLOW layout subtracts an extra medium spacing for its container; other layouts
    // subtract nothing.
    val containerPadding = if (layout == ContentCardLayout.OVERFLOW) Spaces.medium else 0.dp
    val availableWidth = screenWidthDp.dp - horizontalPadding - containerPadding

    val baseWidth = availableWidth / cardsPerRow
    val width = when (state.visualState.size) {
        // In the example above, a LARGE card spans two columns, 384dp.
        ContentCard.CardSize.LARGE -> baseWidth * 2 // double the base width
        ContentCard.CardSize.SMALL -> {
            if (isSmallSingleCard) availableWidth else baseWidth
        }
        else -> {
            baseWidth
        }
    }

    // Small single cards that are not banners keep an unspecified height so their content decides
    // it. Every other card gets a height equal to the base width, such as 192dp.
    val height = if (isSmallSingleCard && !isCardFullScreen) Dp.Unspecified else baseWidth

    return DpSize(width, height)
}
