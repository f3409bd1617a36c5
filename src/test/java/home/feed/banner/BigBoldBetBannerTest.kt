package home.feed.banner

import android.view.View
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.facebook.react.bridge.Arguments
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart
import testing.callJs
import testing.idleUntil
import testing.mountReactView
import testing.openTabs
import testing.reactContext
import testing.StartedApp

/** The home's big promotional banner as React Native places it in the app that MainApplication and its graph build. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class BigBoldBetBannerTest {
    @get:Rule(order = 0)
    val started = StartedApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    // Job 23: JS places the banner with its show; the banner draws it, and its dismiss button tells JS
    // (onDismissPress, for the banner's view) and keeps the show dismissed, which JS reads back (wasDismissed).
    @Test
    fun jsPlacesTheBannerAndItsDismissIsKept() {
        compose.mainClock.autoAdvance = false
        val tabs = openTabs(started.app)
        val toJs = mutableListOf<Any?>()
        reactContext(tabs).setJavaScriptListener { _, method, args -> if (method == "receiveEvent") toJs += args[0] to args[1] }
        val show = Arguments.createMap().apply {
            putInt("followerCount", 3); putString("id", "p-tech"); putString("title", "Signal and Noise"); putString("description", "")
            putMap("images", Arguments.createMap().apply { putString("coverImageUrl", "") })
        }
        assertEquals(false, callJs(tabs, "RNBigBoldBetService", "wasDismissed", "p-tech"))

        val banner = mountReactView<View>(tabs, "RNBigBoldBetBanner", "title" to "Big show", "description" to "Listen now",
            "colorTheme" to "dark", "gradientColor" to "#000000", "podcast" to show)
        compose.onNodeWithText("Big show").assertIsDisplayed()
        compose.onNodeWithContentDescription("Dismiss").performClick()

        idleUntil { toJs.isNotEmpty() }
        assertEquals(listOf(banner.id to "onDismissPress"), toJs)
        idleUntil { callJs(tabs, "RNBigBoldBetService", "wasDismissed", "p-tech") == true }
        assertEquals(true, callJs(tabs, "RNBigBoldBetService", "wasDismissed", "p-tech"))
    }
}
