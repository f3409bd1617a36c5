/*
 * Renders one single-banner home section as a card by filling the image, title, content and action
 * slots of BaseHomeFeedCard. One theme, looked up from the section's theme key, styles the top bar
 * and supplies the secondary actions and the play button's look. Clicks go to CollectionCallbacks,
 * while the play button reports to EventsService.
 */
package home.cards.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.home.buttons.AnimatedPlayButton
import app.home.section.HomeSection
import app.theme2.SpacesDefaults

@Composable
fun SingleBannerCard(
    modifier: Modifier = Modifier,
    state: HomeSection.SingleBanner,
    callbacks: CollectionCallbacks,
    playerCallbacks: EventsService,
) {
    // The theme is looked up once here, and every slot below reuses it.
    val theme = HomeFeedCardThemes.instance.themeFor(state.theme)
    // The top bar reports card clicks, and the content area reports primary clicks with the
    // section's item.
    BaseHomeFeedCard(modifier,
        imageSlot = { bannerBackgroundImageRadiantGradient(state.cardBackground) },
        titleSlot = {
            TopBar(state.header.icon, state.header.category.title, state.header.subtitle,
                theme.config.topBarStyle
            ) { callbacks.onCardClick() }
        },
        contentSlot = {
            Box(modifier = Modifier
                .fillMaxWidth()
                .clickable { callbacks.onPrimaryClick(state.item) }, contentAlignment = androidx.compose.ui.Alignment.BottomStart) {
                // The details fill the box's height above the bottom-start alignment, inset by the
                // current local spacing values.
                CardDetails(modifier = Modifier
                    .fillMaxHeight()
                    .padding(
                        start = SpacesDefaults.localSpaces.current.largeMedium,
                        end = SpacesDefaults.localSpaces.current.largeMedium,
                        bottom = SpacesDefaults.localSpaces.current.small
                    ),
                    theme = theme, item = state.item, title = state.title, description = state.description,
                    allTags = state.item.metadata.tags,
                    onCallbacks = callbacks
                )
            }
        },
        actionSlot = {
            BottomBarActionsContainer {
                CardSecondaryActions(
                    actions = theme.config.actions, cardItem = state.item,
                    onCallbacks = callbacks
                )
                // The third argument is false whenever the item is locked, and a tap calls
                // onDismiss.
                AnimatedPlayButton(theme,
                    state.playerState,
                    !state.item.isLocked,
                    onClick = { playerCallbacks.onDismiss() }
                )
            }
        })
}
