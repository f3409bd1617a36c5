package com.pelmerel.bridges

import android.net.ConnectivityManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.audio.limiter.ConnectivityMonitor
import app.di2.AppComponent
import app.dispatchers.AppDispatchers
import app.dispatchers.ScopeFactory
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.defaults.DefaultReactNativeHost
import com.facebook.react.shell.MainReactPackage
import hilttesting.TestGraphApplication
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork

/**
 * Job 7: the device going offline reaches JS through RNNetworkMonitor (NetworkMonitorPackage) as a
 * networkStateChange event, and getNetworkState answers with the new state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NetworkStatusJsTest.App::class)
class NetworkStatusJsTest {
    class App : TestGraphApplication() {
        private val main = Dispatchers.Main
        override val entryPoints = listOf(AppComponent::class.java)
        override val reactNativeHost: ReactNativeHost = object : DefaultReactNativeHost(this) {
            override fun getPackages(): List<ReactPackage> = listOf(MainReactPackage(), NetworkMonitorPackage())
            override fun getUseDeveloperSupport() = false
        }
        private val monitor by lazy { ConnectivityMonitor(this, ScopeFactory.createScopes(AppDispatchers(main, main, main, main, main))) }

        override fun answer(method: String, argument: Any?): Any? = if (method == "networkMonitor") monitor else error(method)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun goingOfflineReachesJs() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val instanceManager = app.reactNativeHost.reactInstanceManager
        instanceManager.createReactContextInBackground()
        idle()
        val context = instanceManager.currentReactContext!!
        val events = mutableListOf<Pair<Any?, Any?>>()
        context.setJavaScriptListener { _, method, args -> if (method == "emit") events += args[0] to (args[1] as ReadableMap).toHashMap() }
        val module = context.getNativeModule("RNNetworkMonitor")!!
        idle()

        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.single().onLost(ShadowNetwork.newInstance(1))
        idle()

        assertEquals(listOf("networkStateChange" to mapOf("isConnected" to false, "networkState" to "disconnected")), events.takeLast(1))
        var state: Any? = null
        module.javaClass.getMethod("getNetworkState", com.facebook.react.bridge.Promise::class.java)
            .invoke(module, PromiseImpl({ state = it[0] }, { state = it.toList() }))
        assertEquals("disconnected", state)
    }
}
