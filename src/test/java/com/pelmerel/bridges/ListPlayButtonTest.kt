package com.pelmerel.bridges

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.UIManagerModule
import com.pelmerel.R
import com.pelmerel.app.player.AudioPlayerBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart
import testing.shippingSmall
import testing.callJs
import testing.idleUntil
import testing.playUntil
import testing.reactContext
import testing.openTabs
import testing.startApp
import testing.withMediaService

/**
 * Job 37: a list's play button as React Native mounts it in the app that MainApplication and its graph build
 * (RNAudioPlayerPlayButton): with an episode JS loaded, a tap plays it in the media service's player and the button
 * shows pause; a second tap pauses it and the button shows play again (the test plays Android's part of binding the
 * media service). The tabs' native mini player bar shows the episode, and a tap on it opens the full player.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class ListPlayButtonTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun thePlayButtonPlaysAndPausesTheEpisodeAndShowsIt() {
        val app = startApp()
        app.withMediaService { service ->
            val tabs = openTabs(app)
            val episode = shippingSmall()
            callJs(tabs, "RNAudioPlayer", "prepare", episode.toWritableMap(), false)
            val exoPlayer = service.exoPlayer
            idleUntil { exoPlayer.currentMediaItem != null }
            // Mounted as React Native mounts it (the app's view manager makes it), in a constraint layout: the button
            // gives itself that layout's parameters.
            val react = reactContext(tabs)
            val manager = react.getNativeModule(UIManagerModule::class.java)!!.resolveViewManager("RNAudioPlayerPlayButton")
            val button = manager.createView(ThemedReactContext(react, tabs)) as AudioPlayerView
            tabs.addContentView(ConstraintLayout(tabs).apply { addView(button) }, ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
            idleUntil { button.isAttachedToWindow }

            // A tap, then the player and the button as the wait last saw them (the player may buffer right after); the
            // clock moves on, so a player that waits for its data to load goes on.
            fun tap(playing: Boolean): Pair<Boolean, Any?> {
                button.performClick()
                var seen: Pair<Boolean, Any?> = !playing to null
                playUntil { (exoPlayer.isPlaying to button.tag).also { seen = it }.first == playing && button.isActivated == playing }
                return seen
            }
            assertEquals(true to "pause", tap(true))
            assertEquals(false to "play", tap(false))

            // Above the tab bar, the tabs' mini player bar shows the episode; a tap on it opens the full player.
            val tabBar = tabs.findViewById<View>(R.id.tabbarNavigation)!!
            assertTrue((tabBar.parent as ViewGroup).run { getChildAt(indexOfChild(tabBar) - 1) } is AudioPlayerBar)
            compose.onNodeWithTag("miniPlayerEpisodeTitle", useUnmergedTree = true).assertTextEquals("Shipping small")
            compose.onNodeWithTag("miniPlayerElement").performClick()
            var opened: Intent? = null
            idleUntil { shadowOf(app).nextStartedActivity?.also { opened = it } != null }
            assertEquals("audioPlayerBar", opened?.getStringExtra("playerOpenSource"))
            callJs(tabs, "RNAudioPlayer", "stop")
        }
    }
}
