package home.cards.ui

import android.app.Application
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.di.player.NativeHomeFeedCardViewModel
import app.downloads.DownloadInfo
import app.theme2.AppTheme
import feed.card.HomeFeedCard as HomeFeedCardDto
import feed.card.TrendingSticker
import homefeed.CardResource
import homefeed.ContextType
import homefeed.FeedEvent
import homefeed.HomeFeedCard as Card
import homefeed.HomeFeedCardItem
import homefeed.HomeFeedContextResource
import homefeed.HomeFeedRenderingStyle
import homefeed.PodcastBase
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CollectionCardsTest {
    @get:Rule
    val compose = createComposeRule()

    private val emitted = mutableListOf<Any?>()

    private fun card(style: HomeFeedRenderingStyle, items: Int) = Card.fromDto(HomeFeedCardDto(
        id = "c1", renderingStyle = style,
        items = List(items) { HomeFeedCardItem(CardResource.Podcast(PodcastBase.empty.copy(id = "p$it", title = "Show $it")),
            "#1E88E5", 1.0, false, null, null, DownloadInfo.current(), TrendingSticker.EMPTY, false) },
        assets = emptyList(), contextType = ContextType.CURATED, contextText = "For you", contextResource = HomeFeedContextResource.empty,
        title = "Picked for you", description = "Shows you will like", colorTheme = "dark", backgroundColor = "#1E88E5",
        itemsCount = items, curated = true, metadataTrackingId = null))

    // The card switch (HomeFeedCard) draws the section that the card view model maps from its interactor's state.
    private fun show(card: Card) {
        val interactor = shownCardInteractor(card, emitted)
        val viewModel = NativeHomeFeedCardViewModel(interactor)
        compose.setContent {
            AppTheme {
                HomeFeedCard(viewModel.state.collectAsState().value, viewModel.actionListener, viewModel.dismissListener, enabled = true)
            }
        }
    }

    // A grid card holds its description (beside its grid, which takes the width here); its header opens the
    // card (DismissEvent) and "Show all" opens the whole collection (OpenCollectionDetails with the card).
    @Test
    fun gridCardOpensItsCardAndItsCollection() {
        val card = card(HomeFeedRenderingStyle.COLLECTION_GRID, items = 2)
        show(card)
        compose.onNodeWithText("Shows you will like").assertExists()
        compose.onNodeWithText("For you").performClick()
        compose.onNodeWithText("Show all").performClick()
        assertEquals(listOf(FeedEvent.DismissEvent, FeedEvent.OpenCollectionDetails(card)), emitted)
    }

    // A carousel card shows its current page's title, reports the page it shows, and its play button plays
    // the card (CloseEvent).
    @Test
    fun carouselCardReportsItsPageAndPlays() {
        show(card(HomeFeedRenderingStyle.COLLECTION_CAROUSEL, items = 2))
        compose.onNodeWithText("Show 0").assertIsDisplayed()
        compose.onNodeWithContentDescription("Play").performClick()
        assertEquals(listOf(FeedEvent.PageChange(0), FeedEvent.CloseEvent), emitted)
    }
}
