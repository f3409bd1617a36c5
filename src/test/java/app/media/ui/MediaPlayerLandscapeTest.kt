/*
 * Opens PlayerScreen with a video episode under the land qualifier, waits until the playerVideo
 * node is shown, and then uses the overlay controls. Choosing "High" must be stored for episode
 * e-tech-1 and in PlayerQualityStore's default flow. It must also cap the player's track selection
 * at 1280 by 720. The fullscreen button must then make the activity request portrait orientation.
 */
package app.media.ui

import android.content.pm.ActivityInfo
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.content2.VideoQuality
import com.pelmerel.app.player.PlayerQualityStore
import org.junit.After
import org.junit.Assert.assertEquals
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
 * Job 39: a video episode on the app's full player (from its graph) with the device turned: the landscape player's
 * overlay controls pick the episode's quality (kept for it and as the default, and the player's largest video size)
 * and leave full screen for portrait.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class], qualifiers = "land")
class MediaPlayerLandscapeTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private lateinit var screen: PlayerScreen

    /**
     * PlayerQualityStore is reached statically, so the default is reset to AUTOMATIC after each
     * test; otherwise HIGH would carry into later tests.
     */
    @After
    fun close() {
        screen.close()
        PlayerQualityStore.setDefaultQuality(VideoQuality.AUTOMATIC)
    }

    @Test
    fun overlayControlsPickTheQualityAndLeaveFullScreen() {
        screen = PlayerScreen(compose, video = true, shown = hasTestTag("playerVideo"))
        // The quality and fullscreen taps come after a tap on the video itself.
        compose.onNodeWithTag("playerVideo").performClick()
        compose.onNodeWithTag("playerVideoQuality").performClick()
        compose.onNodeWithText("High").performClick()
        // Waits until the per-episode entry exists before reading it and the default flow.
        idleUntil { PlayerQualityStore.getQuality("e-tech-1") != null }
        assertEquals(VideoQuality.HIGH, PlayerQualityStore.getQuality("e-tech-1"))
        assertEquals(VideoQuality.HIGH, PlayerQualityStore.qualityFlow.value)
        // The track selection limit can update after the store, so the test waits on the width,
        // then checks width and height together.
        idleUntil { screen.exoPlayer.trackSelectionParameters.maxVideoWidth == 1280 }
        assertEquals(1280 to 720, screen.exoPlayer.trackSelectionParameters.run { maxVideoWidth to maxVideoHeight })

        compose.onNodeWithTag("playerVideoFullscreen").performClick()
        idleUntil { screen.activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT }
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.activity.requestedOrientation)
    }
}
