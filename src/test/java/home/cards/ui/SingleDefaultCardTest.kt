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
import app.home.section.HomeSection
import app.theme2.AppTheme
import feed.card.HomeFeedCard as HomeFeedCardDto
import feed.card.TrendingSticker
import homefeed.CardResource
import homefeed.ContextType
import homefeed.FeedEvent
import homefeed.HomeFeedCard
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
class SingleDefaultCardTest {
    @get:Rule
    val compose = createComposeRule()

    // Job 20: a native single card, as the card view model maps its interactor's state, shows the card's title; its play
    // button hands the interactor the play event (CloseEvent, which the interactor runs as playSelectedCard) and a tap
    // on its header opens the card (DismissEvent).
    @Test
    fun singleCardShowsItsTitleAndItsPlayButtonPlaysTheCard() {
        val card = HomeFeedCard.fromDto(HomeFeedCardDto(
            id = "c1", renderingStyle = HomeFeedRenderingStyle.SINGLE_DEFAULT,
            items = listOf(HomeFeedCardItem(CardResource.Podcast(PodcastBase.empty), null, 1.0, false, null, null,
                DownloadInfo.current(), TrendingSticker.EMPTY, false)),
            assets = emptyList(), contextType = ContextType.CURATED, contextText = "For you", contextResource = HomeFeedContextResource.empty,
            title = "Picked for you", description = "", colorTheme = "dark", backgroundColor = "#1E88E5",
            itemsCount = 1, curated = true, metadataTrackingId = null))
        val emitted = mutableListOf<Any?>()
        val interactor = shownCardInteractor(card, emitted)
        val viewModel = NativeHomeFeedCardViewModel(interactor)
        compose.setContent {
            AppTheme {
                SingleDefaultCard(state = viewModel.state.collectAsState().value as HomeSection.SingleDefault,
                    callbacks = viewModel.actionListener, playerCallbacks = viewModel.dismissListener)
            }
        }
        compose.onNodeWithText("Picked for you").assertIsDisplayed()
        compose.onNodeWithContentDescription("Play").performClick()
        compose.onNodeWithText("For you").performClick()
        assertEquals(listOf(FeedEvent.CloseEvent, FeedEvent.DismissEvent), emitted)
    }
}
