/*
 * Renders FailedToLoadScreen inside AppTheme to check its texts and its retry callback. It also
 * reads AppTheme's spacing and typography on a 320 by 640 dp screen to check that the compact
 * values apply.
 */
package com.pelmerel.app.designsystem.components

import alignment.FailedToLoadScreenState
import android.app.Application
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme2.AppTheme
import app.theme2.TypographyDefaults
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The plain Application replaces the manifest's application class for both tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FailedToLoadScreenTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun showsItsTextsInTheAppThemeAndRetries() {
        // Counts calls of the state's retry lambda; one click must give exactly 1.
        var retries = 0
        compose.setContent {
            AppTheme {
                FailedToLoadScreen(
                    state = FailedToLoadScreenState("Nothing here", "Check your connection", "Try again", null) { retries++ },
                )
            }
        }
        compose.onNodeWithText("Nothing here").assertIsDisplayed()
        compose.onNodeWithText("Check your connection").assertIsDisplayed()
        compose.onNodeWithText("Try again").performClick()
        assertEquals(1, retries)
    }

    @Test
    @Config(qualifiers = "w320dp-h640dp")
    fun narrowScreensGetCompactSpacesAndTypography() {
        // Written from inside the composition, so it stays null unless AppTheme's content
        // composes.
        var medium: Dp? = null
        // Starts from the default heading, so the last assertion holds only if the theme swapped
        // in the compact one.
        var heading1 = TypographyDefaults.defaultTypography.heading1
        compose.setContent {
            AppTheme {
                medium = AppTheme.spaces.medium
                heading1 = AppTheme.typography.heading1
            }
        }
        // Waits for composition to finish before the captured values are read.
        compose.waitForIdle()
        assertEquals(4.dp, medium)
        assertEquals(TypographyDefaults.compactTypography.heading1, heading1)
    }
}
