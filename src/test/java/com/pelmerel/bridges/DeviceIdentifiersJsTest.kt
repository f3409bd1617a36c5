package com.pelmerel.bridges

import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponent
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReactApplicationContext
import deeplinks.DeviceInfo
import hilttesting.TestGraphApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 72: the device identifiers JS reads through RNDevice, as BridgePackage registers it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceIdentifiersJsTest.App::class)
class DeviceIdentifiersJsTest {
    class App : TestGraphApplication() {
        override val entryPoints = listOf<Class<*>>(AppComponent::class.java)
        override fun answer(method: String, argument: Any?): Any? = when (method) {
            "deviceInfo" -> DeviceInfo(this)
            else -> error("no $method in the graph")
        }
    }

    private val app = ApplicationProvider.getApplicationContext<App>()

    private fun ask(module: Any, method: String): PromiseImpl {
        val promise = PromiseImpl(Callback { }, Callback { })
        module.javaClass.getMethod(method, Promise::class.java).invoke(module, promise)
        val deadline = System.currentTimeMillis() + 10_000
        while (!promise.isSettled && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return promise
    }

    // JS gets the device's ANDROID_ID, one app set id on every call, an empty advertising id
    // without Play services (not a rejection) and the app's version among the constants.
    @Test
    fun jsReadsTheDeviceIdentifiers() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4")
        val module = BridgePackage().createNativeModules(ReactApplicationContext(app)).single()

        assertEquals("a1b2c3d4", ask(module, "getDeviceId").value)
        assertEquals("", ask(module, "aifa").value)
        val appSetId = ask(module, "asid").value as String
        assertTrue(appSetId.isNotEmpty())
        assertEquals(appSetId, ask(module, "asid").value)
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
        assertEquals(version, (module as RNDevice).constants["appVersion"])
    }
}
