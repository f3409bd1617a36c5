package homefeed.ui

import androidx.lifecycle.ViewModelProvider
import app.di.modules.HomeFeedViewModel
import com.pelmerel.R
import com.pelmerel.fragments.DiscoverFragment
import feed.card.HomeFeedCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart
import testing.callJs
import testing.idleUntil
import testing.openTabs
import testing.startApp
import uistate.HomeFeedUiState

/**
 * Job 21: the native Discover feed in the app as MainApplication and its graph build it: JS's switch to the Discover
 * tab shows DiscoverFragment, and the feed its native screen draws (its view model, from the graph through the
 * activity's factory, as the fragment takes it) loads the first page from the gateway stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class HomeFeedScreenTest {
    @Test
    fun theDiscoverTabShowsTheNativeFeedFromTheGateway() {
        val tabs = openTabs(startApp(), "home", "discover")

        assertEquals(true, callJs(tabs, "RNNativeNavigation", "showTab", "discover"))
        val screen = tabs.supportFragmentManager.findFragmentById(R.id.content)
        assertTrue("$screen", screen is DiscoverFragment)

        val feed = ViewModelProvider(tabs)[HomeFeedViewModel::class.java]
        idleUntil { (feed.uiState.value as? HomeFeedUiState.Feed)?.cards.orEmpty().isNotEmpty() }
        val page = feed.uiState.value as HomeFeedUiState.Feed
        // The gateway's three cards, in its order, all on the first page of five.
        assertEquals(listOf("top-podcasts", "fresh-episodes", "audiobooks"), page.cards.map { (it as HomeFeedCard).id })
        assertFalse(page.hasMoreItemsToLoad)
    }
}
