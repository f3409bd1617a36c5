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
import testing.idleUntil

/**
 * Job 38: the full player opens over the tabs when the player is asked for (AppNavigationDelegate, from the app's
 * graph) as MediaPlayerActivity with its MediaFragment; its screen (the graph's MediaViewModel over the player
 * screen's interactors) shows the loaded episode, its play button plays and pauses the media service's player, and
 * back closes it.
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

        screen.activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { screen.activity.isFinishing }
        assertTrue(screen.activity.isFinishing)
        assertFalse(screen.tabs.appNavigationDelegate.isVisible())
    }
}
