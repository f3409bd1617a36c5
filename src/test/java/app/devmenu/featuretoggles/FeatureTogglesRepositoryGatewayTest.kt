package app.devmenu.featuretoggles

import app.di6.NetworkModule
import app.dispatchers.AppScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import testing.GatewayStandIn

/** Job 76: the backend's feature toggles, fetched from the gateway stand-in. */
class FeatureTogglesRepositoryGatewayTest {
    private val hosts = GatewayStandIn.localHosts

    @Test
    fun backendTogglesAndExperimentsAreLoaded() = runBlocking {
        GatewayStandIn.start()
        val client = NetworkModule.createApolloClientNoTracker(OkHttpClient(), hosts, NetworkModule.createApolloCache())
        val scope = CoroutineScope(Dispatchers.IO)
        val repository = FeatureTogglesRepository(client, AppScope(scope, scope, scope, scope, scope))

        repository.refresh()
        val toggles = withTimeout(10_000) { repository.flow.first() }

        assertEquals(
            mapOf("reactions" to true, "comments" to true, "smartQueue" to true, "reactions_layout" to "layout_option_a"),
            toggles,
        )
        assertArrayEquals(arrayOf("reactions_layout"), repository.keys)
    }
}
