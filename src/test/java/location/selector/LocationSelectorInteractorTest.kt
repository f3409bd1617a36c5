/*
 * Drives LocationSelectorInteractor with a router that records every location handed to it into
 * one list, and checks what the interactor's state and the router receive. The flow is: the
 * enabled countries are published to Remote Config, the repository's location codes feed the
 * interactor, observe starts the state flow, and Start loads the list. SelectLocation then toggles
 * the selection in the state, and BackPressed passes it to the router.
 */
package location.selector

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import authtesting.AuthGateway
import authtesting.countryCodes
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import location.CountryFlags
import location.Location
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationSelectorInteractorTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The enabled list is published to the fetch handler before countryCodes builds the repository
     * from the context.
     */
    private val countries = run {
        // The countries remote config enables, as the console publishes them.
        FirebaseRemoteConfig.getInstance().fetchHandler
            .publish(mapOf("pelmerel_country_selector_enabled_countries" to "[\"es\",\"mx\",\"lx\"]"))
        AuthGateway().countryCodes(context)
    }

    // The selector lists the offered countries, a tap selects one (a second tap clears it) and
    // back hands the selection to the router.
    @Test
    fun selectedLocationGoesToTheRouter() = runBlocking {
        val picked = mutableListOf<Location>()
        val router = object : SelectorRouter {
            override fun onLocationSelected(location: Location) { picked += location }
            // A load error fails the test at once.
            override fun showLoadError() = error("the list loads")
        }
        val interactor = LocationSelectorInteractor(router, countries.locationCodes)
        // Unconfined runs collection on the calling thread until it first suspends; the scope is
        // cancelled at the end so the observation stops with the test.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val state = interactor.observe(scope)
        interactor.emit(LocationSelectorAction.Start(Location.Empty))
        // Waits up to 10 s for the first state with a non-empty list; the expected order is the
        // published JSON array's order, "lx" included.
        val listed = withTimeout(10_000) { state.first { it.locationCodes.isNotEmpty() } }
        assertEquals(listOf("es", "mx", "lx"), listed.locationCodes)

        val spain = CountryFlags.findByCode("es")
        interactor.emit(LocationSelectorAction.SelectLocation(spain))
        // Tapping the same country twice selects it and then clears it back to Location.Empty.
        interactor.emit(LocationSelectorAction.SelectLocation(spain))
        assertEquals(Location.Empty, state.value.selectedLocation)
        // A third tap selects Spain again, so BackPressed has a selection to route.
        interactor.emit(LocationSelectorAction.SelectLocation(spain))
        interactor.emit(LocationSelectorAction.BackPressed)
        // Polls every 10 ms, up to 10 s, for the router's call.
        withTimeout(10_000) { while (picked.isEmpty()) delay(10) }
        assertEquals(listOf(spain), picked)
        scope.cancel()
    }
}
