/*
 * Draws one home feed section by picking a card composable from the section's subtype. It then
 * shows the downloads dialogs for that section's dialogType and routes their results to
 * callbacks.onDialogResult.
 */
package home.cards.ui

import androidx.compose.runtime.Composable
import app.designsystem.dialogs.DownloadsDialogs
import app.home.section.HomeSection

@Composable
fun HomeFeedCard(
    state: HomeSection,
    callbacks: OnboardingEventHandler,
    playerCallbacks: RefreshListener,
    enabled: Boolean,
) {
    // Only Carousel, SingleDefault and SingleBanner receive playerCallbacks, and only Carousel and
    // Grid receive enabled; any other subtype draws no card.
    when (state) {
        is HomeSection.Carousel -> CollectionCarouselCard(
            state = state,
            callbacks = callbacks,
            playerCallbacks = playerCallbacks,
            enabled = enabled
        )
        is HomeSection.Grid -> CollectionGridCard(state = state, callbacks = callbacks, enabled = enabled)
        is HomeSection.SingleDefault -> SingleDefaultCard(state = state, callbacks = callbacks, playerCallbacks = playerCallbacks)
        is HomeSection.CollectionBanner -> CollectionBannerCard(state = state, callbacks = callbacks)
        is HomeSection.SingleBanner -> SingleBannerCard(
            state = state,
            callbacks = callbacks,
            playerCallbacks = playerCallbacks
        )
        else -> Unit
    }
    // Called for every section, including subtypes that fall to the else branch.
    DownloadsDialogs(dialogType = state.dialogType, onDialogResult = callbacks::onDialogResult)
}
