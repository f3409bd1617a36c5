package com.pelmerel.bridges

import android.os.Looper
import android.provider.Settings
import app.di2.AppComponent
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReactApplicationContext
import deeplinks.DeviceInfo
import hilttesting.TestGraphApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 72: JS reads the device identifiers through RNDevice, as BridgePackage registers it, with
 * the DeviceInfo the app's graph builds from the application context.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RNDeviceTest.App::class)
class RNDeviceTest {
    class App : TestGraphApplication() {
        private val deviceInfo by lazy { DeviceInfo(this) }
        override val entryPoints = listOf<Class<*>>(AppComponent::class.java)
        override fun answer(method: String, argument: Any?): Any? =
            if (method == "deviceInfo") deviceInfo else error("no $method in the graph")
    }

    private fun call(module: NativeModule, method: String): PromiseImpl {
        val promise = PromiseImpl(Callback { }, Callback { })
        module.javaClass.getMethod(method, com.facebook.react.bridge.Promise::class.java).invoke(module, promise)
        val deadline = System.currentTimeMillis() + 10_000
        while (!promise.isSettled && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return promise
    }

    @Test
    fun jsGetsTheAndroidIdAndAnEmptyAdvertisingIdWithoutPlayServices() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
        val device = BridgePackage().createNativeModules(ReactApplicationContext(app)).single()

        assertEquals("RNDevice", device.name)
        assertEquals("a1b2c3", call(device, "getDeviceId").value)
        // No advertising id service on this device: JS gets an empty id, not a rejection.
        val aifa = call(device, "aifa")
        assertEquals(true to "", aifa.isResolved to aifa.value)
    }
}
