/*
 * Starts the full app through the StartedApp rule under Robolectric's lazily loaded application,
 * opens the tabs activity inside the media service, and opens the shared-episode player from the
 * JS side with callJs. It waits on the Compose tree for the greeting text and finds the
 * EpisodePlayerFragment by its tag. It then closes the player by invoking the native module's
 * closeEpisodeSharePlayer reflectively and waits for the fragment to be removed.
 */
package app.fragments

import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Duration
import testing.AppStart
import testing.shippingSmall
import testing.callJs
import testing.idleUntil
import testing.openTabs
import testing.reactContext
import testing.StartedApp
import testing.withMediaService

/**
 * Job 49: JS opens a shared full episode (RNFullEpisodeShare.openEpisodeSharePlayer, in the app that MainApplication
 * and its graph build): the tabs show the separate episode player (EpisodePlayerFragment, its view model from the
 * graph), which greets the shared episode, and JS's close takes it down.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class SharedEpisodePlayerTest {
    /**
     * Order 0 makes the app rule wrap the Compose rule, so the app is started before it and torn
     * down after it.
     */
    @get:Rule(order = 0)
    val started = StartedApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun jsOpensTheSharedEpisodesPlayerAndClosesIt() {
        val app = started.app
        app.withMediaService {
            val tabs = openTabs(app)
            val episode = shippingSmall()
            callJs(tabs, "RNFullEpisodeShare", "openEpisodeSharePlayer", episode.toWritableMap())
            // Advances the main looper by 600 ms of simulated time, so posted work and delays up
            // to that long run before the checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            idleUntil { compose.onAllNodes(hasText("A friend shared this episode with you")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("A friend shared this episode with you").assertExists()
            assertNotNull(tabs.supportFragmentManager.findFragmentByTag("SharedEpisodePlayerFragment") as? EpisodePlayerFragment)

            val share = reactContext(tabs).getNativeModule("RNFullEpisodeShare")!!
            // getNativeModule returns the general module type, so the close method is reached by
            // reflection on the concrete class.
            share.javaClass.getMethod("closeEpisodeSharePlayer").invoke(share)
            idleUntil { tabs.supportFragmentManager.findFragmentByTag("SharedEpisodePlayerFragment") == null }
            assertNull(tabs.supportFragmentManager.findFragmentByTag("SharedEpisodePlayerFragment"))
        }
    }
}
