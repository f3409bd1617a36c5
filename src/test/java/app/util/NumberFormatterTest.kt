/*
 * Checks formatCount against the app's string resources, at the edges of the plain, thousands and
 * millions ranges.
 */
package app.util

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NumberFormatterTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun countsReadTheAppsFormatStrings() {
        assertEquals("999", formatCount(999, context))
        // A whole thousand still keeps one decimal place.
        assertEquals("1.0K", formatCount(1000, context))
        // Truncated, not rounded.
        assertEquals("999.9K", formatCount(999_999, context))
        // 1,999,999 gives 1.9M rather than 2.0M, because it is cut off and not rounded.
        assertEquals("1.9M", formatCount(1_999_999, context))
    }
}
