/*
 * Renders a home-feed carousel card by filling the background, top bar, content and action slots
 * of BaseHomeFeedCard. A remembered color state is shared between the slots: the carousel's
 * page-change callback writes the selected item's parsed color into it, and the background paints
 * an animated version of that color. The action slot reads state.currentPageIndex to pick the item
 * whose secondary actions and play button are shown.
 */
package home.cards.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.events4.EventSink
import app.events4.ImpressionParentInfo
import app.home.buttons.AnimatedPlayButton
import app.home.section.HomeSection.Carousel
import app.util.parseColorOrDefault

/**
 * The callbacks handler serves three roles: the see-all action, item selection, and the event sink
 * for the secondary actions. The enabling flag is passed to the carousel as forceUnmute.
 */
@Composable
fun CollectionCarouselCard(
    modifier: Modifier = Modifier,
    state: Carousel,
    impressionParentInfo: ImpressionParentInfo? = null,
    eventSink: EventSink? = null,
    callbacks: OnboardingEventHandler,
    playerCallbacks: RefreshListener,
    enabling: Boolean
) {
    // Background color follows the color of the currently shown carousel item
    val carouselColor = remember { mutableStateOf(Color.Unspecified) }
    // Starts from Color.Unspecified. A page whose item color is null leaves the last color in
    // place, and a color that fails to parse falls back to Unspecified.
    val animatedColor by animateColorAsState(carouselColor.value)
    // One theme lookup supplies the header text colors, the action text colors and the play
    // button's theme.
    val theme = HomeFeedCardThemes.themeFor(themeId = state.theme)
    BaseHomeFeedCard(
        modifier = modifier,
        background = {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(animatedColor)
            )
        },
        topBar = {
            TopBar(
                title = state.header.title,
                subtitle = state.header.subtitle.title,
                padding = state.header.padding,
                textColors = theme.colors.headerTextColors,
                postLoadingContent = { callbacks.onSeeAll() }
            )
        },
        content = {
            CollectionCarousel(
                state = state,
                impressionParentInfo = impressionParentInfo,
                eventSink = eventSink,
                callbacks = callbacks,
                onPageChanged = {
                    callbacks.onItemSelected(it)
                    state.items[it].color?.let { color ->
                        carouselColor.value = parseColorOrDefault(
                            color,
                            Color.Unspecified
                        )
                    }
                },
                forceUnmute = enabling
            )
        },
        actions = {
            BottomBarActionsContainer {
                // state.currentPageIndex must be a valid index into state.items.
                val item = state.items[state.currentPageIndex]
                CardSecondaryActions(
                    textColors = theme.colors.actionTextColors,
                    item = item,
                    eventSink = callbacks
                )
                // Streaming mode is on exactly when the current item is not downloaded.
                AnimatedPlayButton(
                    theme = theme,
                    playerState = state.playerState,
                    isStreamingMode = !item.isDownloaded
                ) {
                    playerCallbacks.onRefresh()
                }
            }
        }
    )
}
