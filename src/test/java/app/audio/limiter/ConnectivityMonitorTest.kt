/*
 * Calls ConnectivityMonitor's registered network callback by hand through Robolectric's
 * ConnectivityManager shadow. Every monitor scope runs on Dispatchers.Main, so the main looper is
 * idled after each step. Each NetworkType passed to onChange is recorded. The sequence is: a loss,
 * a Wi-Fi capability change, then a loss with airplane mode on. It must yield DISCONNECTED, WIFI,
 * AIRPLANE_MODE after the first report.
 */
package app.audio.limiter

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.dispatchers.AppDispatchers
import app.dispatchers.ScopeFactory
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Network status (what RNNetworkMonitor reports to JS): the device's default network going away
 * and coming back reaches the monitor's listeners, with airplane mode told apart from a lost signal.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConnectivityMonitorTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Runs the tasks queued on the main looper, which is where Dispatchers.Main coroutines run
     * under Robolectric.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun followsTheDefaultNetworkGoingAndComingBack() {
        val main = Dispatchers.Main
        // All five dispatcher slots are Main, so every job the monitor starts waits for idle() to
        // run.
        val monitor = ConnectivityMonitor(context, ScopeFactory.createScopes(AppDispatchers(main, main, main, main, main)))
        val seen = mutableListOf<NetworkType>()
        monitor.onChange { seen += it }
        // Lets the monitor register its callback before the lookup below; single() throws if zero
        // or more than one callback is registered.
        idle()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val callback = shadowOf(connectivity).networkCallbacks.single()
        // The same network instance, with id 1, is used for the loss, the regain and the second
        // loss.
        val network = ShadowNetwork.newInstance(1)

        callback.onLost(network)
        idle()
        assertFalse(monitor.isConnected())

        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        callback.onCapabilitiesChanged(network, wifi)
        idle()
        assertTrue(monitor.isOnline())

        // Airplane mode is switched on before the second onLost, which is the only thing that
        // makes this loss differ from the first.
        Settings.Global.putInt(context.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 1)
        callback.onLost(network)
        idle()
        // drop(1) skips the first value recorded after onChange subscribed, whatever it was.
        assertEquals(listOf(NetworkType.DISCONNECTED, NetworkType.WIFI, NetworkType.AIRPLANE_MODE), seen.drop(1))
    }
}
