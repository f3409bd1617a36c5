/*
 * Drives the welcome interactor against the test gateway. A country code is stored first, the
 * interactor's state is observed in an unconfined scope, and the test waits on that state and on
 * the message sink that collects opened links. observe is called before any action is emitted, and
 * the scope is cancelled at the end so no collector outlives the test.
 */
package app.authentication.welcome

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import authtesting.AuthGateway
import authtesting.countryCodes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultAuthenticationWelcomeInteractorTest {
    private val gateway = AuthGateway()

    // The welcome screen's state: cover images from the gateway's featured collection and the
    // legal links of the user's country; a tapped link goes to the router.
    @Test
    fun coversAndLinksLoadAndLinksOpen() = runBlocking {
        val countries = gateway.countryCodes(ApplicationProvider.getApplicationContext())
        // The country stored here is the path segment the expected links carry, so "es" gives
        // /es/terms-of-use and /es/privacy-policy.
        countries.setCountryCode("es")
        val opened = mutableListOf<String>()
        val interactor = DefaultAuthenticationWelcomeInteractor(WelcomePagingSource(gateway.client), MessageSink { opened += it }, countries) {}
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val state = interactor.observe(scope)
        interactor.emit(WelcomeAction.Dismiss)

        // Skips any earlier state whose cover list is still empty and fails after 10 s if covers
        // never arrive.
        val loaded = withTimeout(10_000) { state.first { it.coverImages.isNotEmpty() } }
        assertTrue(loaded.coverImages.all { it.url.startsWith("http") })
        assertEquals(listOf("https://service.example/es/terms-of-use?barebone=true",
            "https://service.example/es/privacy-policy?barebone=true"), loaded.links)

        interactor.emit(WelcomeAction.OpenLink(loaded.links[1]))
        // Polls every 10 ms because the sink is filled by the interactor's own coroutine; the
        // timeout ends a stalled run.
        withTimeout(10_000) { while (opened.isEmpty()) delay(10) }
        assertEquals(listOf(loaded.links[1]), opened)
        scope.cancel()
    }
}
