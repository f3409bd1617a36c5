package homefeed.ui

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.lifecycle.ViewModelProvider
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.DownloadService
import app.di.RouteName
import app.di.TabNavigator
import app.di.modules.HomeFeedViewModel
import com.pelmerel.R
import com.pelmerel.fragments.DiscoverFragment
import feed.card.HomeFeedCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart
import testing.StartedApp
import testing.awaitStartedService
import testing.callJs
import testing.idleUntil
import testing.onlineOnWifi
import testing.openTabs
import testing.startApp
import uistate.HomeFeedUiState

/**
 * Job 21: the native Discover feed in the app as MainApplication and its graph build it, remote config turning the
 * native screen on: JS's switch to the Discover tab shows DiscoverFragment, and the feed its native screen draws (its
 * view model, from the graph through the activity's factory, as the fragment takes it) loads the first page from the
 * gateway stand-in; the screen draws its recall row and each of its cards. A tap on the banner's header and on the
 * carousel's see-all (its header) opens that card's context page, and one on the header of a card whose context is an
 * episode opens that episode's podcast channel, and the single banner's menu downloads its episode. The cover of the
 * recall row's news card opens its news episode page, and the carousel's cover its podcast's channel.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class HomeFeedScreenTest {
    @get:Rule(order = 0)
    val started = StartedApp { startApp(mapOf("feature_toggle_native_discover_screen" to "true")) }

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theDiscoverTabShowsTheNativeFeedFromTheGateway() {
        val tabs = openTabs(started.app, "home", "discover")

        assertEquals(true, callJs(tabs, "RNNativeNavigation", "showTab", "discover"))
        val screen = tabs.supportFragmentManager.findFragmentById(R.id.content)
        assertTrue("$screen", screen is DiscoverFragment)

        val feed = ViewModelProvider(tabs)[HomeFeedViewModel::class.java]
        idleUntil { (feed.uiState.value as? HomeFeedUiState.Feed)?.cards.orEmpty().isNotEmpty() }
        val page = feed.uiState.value as HomeFeedUiState.Feed
        // The gateway's four cards, in its order, all on the first page of five.
        assertEquals(listOf("top-podcasts", "fresh-episodes", "audiobooks", "news-brief"), page.cards.map { (it as HomeFeedCard).id })
        assertFalse(page.hasMoreItemsToLoad)
        // The feed's list scrolls to the recall row's card and to each card as the cards' renderer draws it: the
        // carousel's first page, the banner's title, the grid's description.
        listOf("Monday brief", "Signal and Noise", "Fresh episodes", "Long listens").forEach {
            compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText(it))
        }
        // The page on top of the tabs, as (route, id), once the tapped one with [id] is there.
        fun opened(id: String): Pair<String?, String?> {
            idleUntil { TabNavigator.stack.lastOrNull()?.fragment?.savedState?.getString("id") == id }
            val shown = TabNavigator.stack.lastOrNull()?.fragment
            return shown?.arguments?.getString("fragmentName") to shown?.savedState?.getString("id")
        }
        // The banner's header opens its podcast's channel, the carousel's see-all its audiobook, and the single banner's
        // header, whose context is an episode, that episode's podcast.
        val pages = listOf("From Signal and Noise" to (RouteName.CHANNEL to "p-tech"), "Editors' picks" to (RouteName.AUDIOBOOKCHANNEL to "a-maps"),
            "From Morning Brief" to (RouteName.CHANNEL to "p-news"))
        pages.forEach { (header, page) ->
            compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText(header))
            compose.onNodeWithText(header).performClick()
            assertEquals(page.first.value to page.second, opened(page.second))
        }
        // The single banner's menu downloads its episode (the app asks the download service to add it); it does not play it.
        onlineOnWifi(started.app)
        compose.onAllNodes(hasScrollToNodeAction()).onFirst().performTouchInput { swipeUp() }
        compose.onAllNodes(hasClickAction() and hasContentDescription("") and hasAnySibling(hasContentDescription("Play"))).onLast().performClick()
        compose.onNodeWithText("Download").performClick()
        val added = awaitStartedService(started.app, DownloadService.ACTION_ADD_DOWNLOAD)
        assertEquals("e-news-1", added?.getParcelableExtra<DownloadRequest>(DownloadService.KEY_DOWNLOAD_REQUEST)?.id)
        // Back at the top, the recall row's news card opens its news episode page from its cover (its open-channel tap).
        compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToIndex(0)
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Monday brief"))).onFirst().performClick()
        assertEquals(RouteName.NEWSEPISODECHANNEL.value to "e-news-1", opened("e-news-1"))
        // A tap on the carousel's cover opens its item, the first page's podcast channel (not its category page).
        compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("Editors' picks"))
        compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasAnySibling(hasText("Signal and Noise")))).onFirst().performClick()
        assertEquals(RouteName.CHANNEL.value to "p-tech", opened("p-tech"))
    }
}
