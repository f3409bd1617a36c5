package com.pelmerel.bridges

import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.PromiseImpl
import com.pelmerel.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppStart

/**
 * Job 72: the device identifiers JS reads through RNDevice, on the app as Android starts it (the
 * manifest's MainApplication, its graph and its React Native packages).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppStart.ProcessStart::class])
class DeviceIdentifiersJsTest {
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()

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
        val react = app.reactNativeHost.reactInstanceManager.apply { createReactContextInBackground() }
        val module = react.currentReactContext!!.getNativeModule(RNDevice::class.java)!!

        assertEquals("a1b2c3d4", ask(module, "getDeviceId").value)
        assertEquals("", ask(module, "aifa").value)
        val appSetId = ask(module, "asid").value as String
        assertTrue(appSetId.isNotEmpty())
        assertEquals(appSetId, ask(module, "asid").value)
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
        assertEquals(version, module.constants["appVersion"])
    }
}
