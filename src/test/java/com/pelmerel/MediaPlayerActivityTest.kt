package com.pelmerel

import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart
import testing.PlayerScreen
import testing.askModule
import testing.idleUntil

/**
 * Job 38: the full player opens over the tabs when the player is asked for (AppNavigationDelegate, from the app's
 * graph) as MediaPlayerActivity with its MediaFragment; its screen (the graph's MediaViewModel over the player
 * screen's interactors) shows the loaded episode, its play button plays and pauses the media service's player, its
 * skip buttons move it 15 s back and 30 s on, and back closes it.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class MediaPlayerActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private lateinit var screen: PlayerScreen

    @After
    fun close() = screen.close()

    @Test
    fun thePlayerShowsTheEpisodePlaysItAndBackClosesIt() {
        screen = PlayerScreen(compose)
        assertEquals("test", screen.activity.intent.getStringExtra("playerOpenSource"))
        compose.onNodeWithTag("playerEpisodeTitle").assertTextEquals("Shipping small")
        compose.onNodeWithTag("playerEpisodeCreatorTitle").assertTextEquals("Max")

        compose.onNodeWithTag("playerPlayPause").performClick()
        idleUntil { screen.exoPlayer.isPlaying }
        assertTrue(screen.exoPlayer.isPlaying)
        compose.onNodeWithTag("playerPlayPause").performClick()
        idleUntil { !screen.exoPlayer.isPlaying }
        assertFalse(screen.exoPlayer.isPlaying)
        // Rewind-15 from 5 s goes back to the start, skip-30 from there past the 6-second episode's end.
        askModule(screen.js, "seekTo", 5)
        idleUntil { screen.exoPlayer.currentPosition == 5000L }
        compose.onNodeWithTag("playerBackward").performClick()
        idleUntil { screen.exoPlayer.currentPosition < 4000 }
        assertEquals(0L, screen.exoPlayer.currentPosition)
        compose.onNodeWithTag("playerForward").performClick()
        idleUntil { screen.exoPlayer.currentPosition > 1000 }
        assertEquals(6000.0, screen.exoPlayer.currentPosition.toDouble(), 1.0)

        screen.activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { screen.activity.isFinishing }
        assertTrue(screen.activity.isFinishing)
        assertFalse(screen.tabs.appNavigationDelegate.isVisible())
    }
}
