package location.selector

import android.os.Looper
import android.telephony.TelephonyManager
import app.session.StorageScope
import com.pelmerel.app.core.profile.react.RNUserService
import kotlinx.coroutines.runBlocking
import location.CountryCodeSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart
import testing.graph
import testing.askModule
import testing.idleUntil
import testing.reactModule
import testing.startApp

/**
 * Job 17: the graph's country repository detects the country from the SIM, else from the gateway stand-in's current
 * region; JS stores the user's pick (RNUserService.setCountryCode, from MainApplication's React packages) and reads it
 * back, and the app reads the same stored country. The location selector offers the countries that the shipped Remote
 * Config template enables: all those with flags.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class CountryCodeJsTest {
    @Test
    fun countryIsDetectedAndJsStoresTheChoice() {
        val app = startApp()
        val countries = app.graph.countryCodeRepository
        // Remote Config's fetch completes on the main thread.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CountryCodeSource.fallbackCountries(), runBlocking { countries.locationCodes.getSelectedCountries() })
        // No SIM country: the gateway's current region, lower-cased.
        assertEquals("us", runBlocking { countries.getCountryCode(StorageScope.REMOTE) })
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimCountryIso("DE")
        assertEquals("de", runBlocking { countries.getCountryCode() })

        val users = app.reactModule(RNUserService::class.java)
        users.setCountryCode("es")
        idleUntil { askModule(users, "getCountryCode").value == "es" }
        assertEquals("es", askModule(users, "getCountryCode").value)
        assertEquals("es", runBlocking { countries.getCountryCode(StorageScope.LOCAL) })
    }
}
