/*
 * Checks TimeFormatter and PeriodFormatter under a US English locale, which fixes the words and
 * separators they produce.
 */
package app.react

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "en-rUS")
class FormattersTest {
    @Test
    fun clockTimesShowHoursOnlyFromAnHour() {
        // 3675 s is 1 h 1 min 15 s. Once there are hours, minutes and seconds both take two
        // digits.
        assertEquals("1:01:15", TimeFormatter.format(3675))
        // 309 s is 5 min 9 s. With the second argument true, the minutes are padded to two digits.
        assertEquals("05:09", TimeFormatter.format(309, true))
    }

    @Test
    fun storeBillingPeriodsReadAsWords() {
        val resources = ApplicationProvider.getApplicationContext<Application>().resources
        // ISO 8601 periods are read as words from the resources: P1W gives "1 week" and P3M gives
        // "3 months".
        assertEquals("1 week", PeriodFormatter.format("P1W", resources))
        assertEquals("3 months", PeriodFormatter.format("P3M", resources))
    }
}
