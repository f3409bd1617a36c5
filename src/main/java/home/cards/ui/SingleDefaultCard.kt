/*
 * Builds the home feed's single-item card by filling the four slots of BaseHomeFeedCard from one
 * HomeSection.SingleDefault state. The section's theme key is resolved once into an AppTheme,
 * which then colors the header, content and footer. Header, image and item actions report to the
 * callbacks handler. The footer play button instead calls playerCallbacks.onRefresh.
 */
package home.cards.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import app.home.buttons.AnimatedPlayButton
import app.home.section.HomeSection
import app.theme2.CornerTokens
import app.theme2.LocalSpaces
import app.theme2.localColors
import image.RemoteImage
import app.util.parseColorOrDefault

@Composable
fun SingleDefaultCard(
    modifier: Modifier = Modifier,
    state: HomeSection.SingleDefault,
    callbacks: OnboardingEventHandler,
    playerCallbacks: RefreshListener,
) {
    val colors = localColors.current
    // Resolved once and shared by the header, content and footer, so all three draw with the same
    // colors.
    val theme = HomeFeedCardThemes.themeFor(state.theme)
    BaseHomeFeedCard(
        modifier = modifier,
        background = {
            Box(
                Modifier
                    .fillMaxSize()
                    .background(parseColorOrDefault(state.cardBackground.color, colors.background))
            )
        },
        topContent = {
            BaseCardHeader(
                state.header.title,
                state.header.source.title,
                state.header.subtitle,
                theme.colors.textPrimary,
                onHeaderClick = { callbacks.onHeaderClicked() }
            )
        },
        mainContent = {
            SingleDefaultCardContent(state, theme, callbacks)
        },
        bottomContent = {
            BaseCardFooter {
                CardItemActions(theme.colors.accent, state.item, callbacks)
                // The third argument is the inverse of item.isLocked. The trailing lambda forwards
                // button presses to onRefresh.
                AnimatedPlayButton(theme, state.playState, !state.item.isLocked) {
                    playerCallbacks.onRefresh()
                }
            }
        })
}

@Composable
private
/**
 * Stacks the tilted cover above the text block. Because the cover carries weight(1f), it gets
 * whatever height is left after CardDetails has been measured.
 */
fun SingleDefaultCardContent(
    state: HomeSection.SingleDefault,
    theme: AppTheme,
    callbacks: ItemActionListener
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Cover image, slightly tilted
        RemoteImage(
            state.item.resource.imageUrl,
            Modifier
                .weight(1f)
                .padding(LocalSpaces.current.large)
                .aspectRatio(state.item.aspectRatio.toFloat())
                .rotate(-5f)
                .shadow(LocalSpaces.current.small)
                .clip(CornerTokens.INSTANCE.shapes.medium)
                .clickable { callbacks.onImageClicked(state.item) },
            contentScale = ContentScale.FillBounds
        )
        CardDetails(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = LocalSpaces.current.tiny,
                    start = LocalSpaces.current.medium,
                    end = LocalSpaces.current.medium,
                    bottom = LocalSpaces.current.small
                ),
            theme = theme,
            item = state.item,
            title = state.title,
            author = state.item.resource.creator,
            subtitle = state.description,
            callbacks = callbacks
        )
    }
}
