/*
 * This test starts the React instance of the manifest's application and hooks a JavaScript
 * listener to capture emitted events. It fakes a network loss through Robolectric's
 * ConnectivityManager shadow, then waits for the offline event, which arrives from a background
 * scope. It checks that this event is the latest networkStateChange. Finally it calls
 * getNetworkState through reflection with a promise.
 */
package com.pelmerel.bridges

import android.net.ConnectivityManager
import android.os.Looper
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReadableMap
import com.pelmerel.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowNetwork
import testing.AppStart
import testing.idleUntil

/**
 * Job 7: the device going offline reaches JS through RNNetworkMonitor (which MainApplication
 * registers, over the graph's network monitor) as a networkStateChange event, and getNetworkState
 * answers with the new state.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class NetworkStatusJsTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun goingOfflineReachesJs() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val instanceManager = app.reactNativeHost.reactInstanceManager
        instanceManager.createReactContextInBackground()
        idle()
        val context = instanceManager.currentReactContext!!
        // The list is synchronized because events are added from the monitor's background scope
        // while the test thread reads them.
        val events = java.util.Collections.synchronizedList(mutableListOf<Pair<Any?, Any?>>())
        // Only "emit" calls are kept, as the event name and its payload converted to a HashMap; a
        // payload that is not a map is recorded as null.
        context.setJavaScriptListener { _, method, args -> if (method == "emit") events += args[0] to (args[1] as? ReadableMap)?.toHashMap() }
        val module = context.getNativeModule("RNNetworkMonitor")!!
        idle()

        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Every callback registered with the shadowed ConnectivityManager is told about the loss,
        // so the test does not need to know which one the monitor registered.
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        // The graph's network monitor reports on the app's background scope.
        val offline = "networkStateChange" to mapOf("isConnected" to false, "networkState" to "disconnected")
        idleUntil { offline in events }

        // lastOrNull checks that no later state, such as a reconnection, followed the offline
        // event.
        assertEquals(offline, events.lastOrNull { it.first == "networkStateChange" })
        var state: Any? = null
        // The resolve callback stores the first argument and the reject callback stores the whole
        // list, so a rejection fails the assertion below.
        module.javaClass.getMethod("getNetworkState", com.facebook.react.bridge.Promise::class.java)
            .invoke(module, PromiseImpl({ state = it[0] }, { state = it.toList() }))
        assertEquals("disconnected", state)
    }
}
