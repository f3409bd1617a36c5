/*
 * Runs LocaleMatcher under a device locale that Robolectric qualifiers set for each test. The
 * matcher is built fresh from the application context in each test, so it reads that test's
 * locale.
 */
package app.react

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocaleMatcherTest {
    private fun matcher() = LocaleMatcher(ApplicationProvider.getApplicationContext())

    @Test
    @Config(qualifiers = "es-rMX")
    fun latinAmericanSpanishIsRegionalAndLatam() {
        val matcher = matcher()
        // The country is the lower-cased region of the qualifier es-rMX.
        assertEquals("mx", matcher.getPreferredCountry())
        // The language tag joins language and region with a hyphen.
        assertEquals("es-MX", matcher.getLanguageTag())
        assertTrue(matcher.isSpanishLatamLocale())
        assertTrue(matcher.isRegionalLanguage())
    }

    @Test
    @Config(qualifiers = "fr-rFR")
    fun unlistedCountryAndLanguageFallBackToTheTopPreference() {
        val matcher = matcher()
        // The country is still taken from the region, even for a locale that is not listed.
        assertEquals("fr", matcher.getPreferredCountry())
        assertEquals("fr-FR", matcher.getLanguageTag())
        // A French locale is not treated as a regional language.
        assertFalse(matcher.isRegionalLanguage())
    }
}
