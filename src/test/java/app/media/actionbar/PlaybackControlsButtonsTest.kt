/*
 * Composes the playback rate button and the sleep timer button inside AppTheme, then checks their
 * labels and a click. The rate button gets RATE_1_5 and a click counter. The sleep timer button
 * gets 3 725 seconds left, active and enabled.
 */
package app.media.actionbar

import android.app.Application
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.constraintlayout.compose.ConstraintLayout
import app.theme2.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import playback.PlaybackRate

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlaybackControlsButtonsTest {
    @get:Rule
    val compose = createComposeRule()

    // The action bar's speed button shows the rate and the sleep timer its time left; both click.
    @Test
    fun rateAndSleepTimerButtonsShowTheirValuesAndClick() {
        var rateClicks = 0
        compose.setContent {
            AppTheme {
                Column {
                    PlaybackRateButton(PlaybackRate.RATE_1_5, onClick = { rateClicks++ })
                    // SleepTimerButton takes a constraint reference, so it sits in a
                    // ConstraintLayout, whose scope provides createRef.
                    ConstraintLayout {
                        // 3 725 seconds is 1 hour, 2 minutes and 5 seconds (3 600 + 120 + 5), so
                        // the label must read 1:02:05.
                        SleepTimerButton(sleepAfter = 3_725, active = true, constraintReference = createRef(), enabled = true)
                    }
                }
            }
        }
        compose.onNodeWithText("1.5x").performClick()
        // A single click must call onClick exactly once.
        assertEquals(1, rateClicks)
        compose.onNodeWithText("1:02:05").assertIsDisplayed()
    }
}
