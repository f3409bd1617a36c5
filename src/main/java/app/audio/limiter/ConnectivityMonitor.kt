/*
 * Keeps the current network type in a StateFlow. Its first value comes from the airplane-mode
 * setting, and the default-network callback then updates it. isOnline and isConnected read that
 * value. onChange collects the flow in the app's IO scope. awaitConnection checks reachability
 * separately with a host name lookup.
 */
package app.audio.limiter

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.provider.Settings
import app.dispatchers.AppScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.net.InetAddress
import java.net.UnknownHostException
import logging.Logger

/**
 * Can be used to verify two things:
 * 1.)  Whether we are connected to some network. This can be verified by
 *      reaching out to a server.
 * 2.)  Which kind of network we are connected to. In Android we use the NetworkCallback for this.
 */
class ConnectivityMonitor(
    private val applicationContext: Context,
    private val appScope: AppScope
) : NetworkMonitor {
    private val connectivityManager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            // Called on each capability change of the default network, replacing the state with
            // the mapped transport.
            connectionState.value = resolveTransport(networkCapabilities)
        }

        override fun onLost(network: Network) {
            // On loss, the airplane-mode setting decides between AIRPLANE_MODE and DISCONNECTED.
            if (applicationContext.isAirplaneModeEnabled()) {
                connectionState.value = NetworkType.AIRPLANE_MODE
            } else {
                connectionState.value = NetworkType.DISCONNECTED
            }
        }
    }

    /**
     * Starts as AIRPLANE_MODE or UNKNOWN; init may lower it to DISCONNECTED before any callback
     * arrives.
     */
    private val connectionState: MutableStateFlow<NetworkType> = MutableStateFlow(applicationContext.resolveInitialState())

    /**
     * Runs after connectionState is initialized, which the callback needs because it writes to
     * that field; moving this block above the property would let a callback reach an uninitialized
     * field.
     */
    init {
        // With no active network at startup the state becomes DISCONNECTED, even when airplane
        // mode set it to AIRPLANE_MODE.
        if (connectivityManager.activeNetwork == null) {
            connectionState.value = NetworkType.DISCONNECTED
        }

        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    /**
     * Only WIFI counts; MOBILE_DATA, UNKNOWN and the other states give false.
     */
    override fun isOnline(): Boolean =
        connectionState.value == NetworkType.WIFI

    override fun observe(): StateFlow<NetworkType> = connectionState

    override fun isConnected() = observe().value.isMetered()

    override suspend fun awaitConnection(): Boolean = try {
        // The blocking name lookup is moved to Dispatchers.IO so a caller on the main thread is
        // not blocked.
        val address = withContext(Dispatchers.IO) {
            InetAddress.getByName("www.google.com")
        }

        !address.equals("")
    } catch (e: UnknownHostException) {
        Logger.forest.debug(e.message, e)
        false
    }

    /**
     * Each call starts a new collector, which first receives the current value and then each
     * change; cancelling the returned Job stops it.
     */
    override fun onChange(fn: (NetworkType) -> Unit): Job = observe().onEach {
        fn.invoke(it)
    }.launchIn(appScope.ioScope)

    private fun Context.resolveInitialState() =
        if (isAirplaneModeEnabled()) {
            NetworkType.AIRPLANE_MODE
        } else {
            NetworkType.UNKNOWN
        }

    /**
     * Checks wifi before cellular, so a network reporting both maps to WIFI; any other transport
     * maps to UNKNOWN.
     */
    private fun resolveTransport(capabilities: NetworkCapabilities) = when {
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.MOBILE_DATA
        else -> NetworkType.UNKNOWN
    }

    private fun Context.isAirplaneModeEnabled(): Boolean {
        // A missing setting defaults to 0, which counts as off.
        return Settings.Global.getInt(contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0
    }

}
