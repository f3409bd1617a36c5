/*
 * Renders one home-feed card. It obtains a view model keyed by the card id from the current
 * ViewModelStoreOwner, reports the card to it, collects its state and dispatches to the composable
 * for that state's section type. A Hilt factory is supplied only when the owner is a navigation
 * back-stack entry. Download dialogs are rendered after the card from the same state, whatever the
 * section type.
 */
package home.cards.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.di.player.NativeHomeFeedCardViewModel
import app.theme2.DimensLocal
import app.home.section.HomeSection as Section
import discover.DiscoverFeatureToggles
import app.events4.EventSink
import homefeed.HomeFeedCard
import app.events4.ImpressionParentInfo
import app.designsystem.dialogs.DownloadsDialogs

@Composable
fun renderCard(
    modifier: Modifier,
    parentInfo: ImpressionParentInfo,
    cardDto: HomeFeedCard,
    impressionState: EventSink,
    featureToggles: DiscoverFeatureToggles
) {
    // Used as the view-model key, so each card id keeps its own instance across recompositions,
    // and two cards with the same id share one.
    val id = cardDto.dto.id
    // The Hilt factory is only used when the owner is a navigation back stack entry
    val currentOwner = checkNotNull(LocalViewModelStoreOwner.current)
    val navBackStackEntry = if (currentOwner is NavBackStackEntry) {
        checkNotNull(LocalViewModelStoreOwner.current) { "ViewModelStoreOwner is null" }
    } else {
        null
    }
    // For any other owner the factory stays null, and viewModel falls back to the owner's default
    // factory.
    val factory = if (navBackStackEntry is NavBackStackEntry) {
        HiltViewModelFactory(LocalContext.current, navBackStackEntry)
    } else {
        null
    }
    val viewModel: NativeHomeFeedCardViewModel = androidx.lifecycle.viewmodel.compose.viewModel(
        viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        },
        key = id,
        factory = factory
    )
    // This runs on every recomposition, not once, passing -1 as the position argument.
    viewModel.onCardSelected(cardDto, -1)

    // collectAsState subscribes this composable, so each state change in the view model recomposes
    // the card.
    val renderState = viewModel.state.collectAsState().value
    val cardCallbacks = viewModel.actionListener
    val cardRefreshListener = viewModel.dismissListener

    // Padding is applied before aspectRatio, and 0.6666667 ≈ 2/3 makes height = 1.5 × width, so a
    // 240 px width gives 360 px height.
    val cardItemModifier = modifier.padding(vertical = DimensLocal.current.size1x).aspectRatio(0.6666667f)

    // Only these five section types draw a card; any other state renders nothing here, but the
    // dialogs below still run.
    when (renderState) {
        is Section.Carousel -> CollectionCarouselCard(cardItemModifier, renderState, parentInfo, impressionState, cardCallbacks, cardRefreshListener, featureToggles.isNewCardsEnabled())
        is Section.CollectionBanner -> CollectionBannerCard(cardItemModifier, renderState, cardCallbacks, featureToggles.isNewCardsEnabled())
        is Section.SingleBanner -> SingleBannerCard(cardItemModifier, renderState, cardCallbacks, cardRefreshListener)
        is Section.Grid -> CollectionGridCard(cardItemModifier, renderState, cardCallbacks)
        is Section.SingleDefault -> SingleDefaultCard(cardItemModifier, renderState, cardCallbacks, cardRefreshListener)
        else -> {}
    }

    // dialogType is read from the state whatever its section type, and results go back through the
    // same action listener the cards use.
    DownloadsDialogs(renderState.dialogType, cardCallbacks::onDialogResult)
}
