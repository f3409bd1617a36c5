package com.pelmerel.bridges

import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.pelmerel.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.AppStart
import testing.askModule

/**
 * Job 72: the device identifiers JS reads through RNDevice, on the app as Android starts it (the
 * manifest's MainApplication, its graph and its React Native packages).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppStart.ProcessStart::class])
class DeviceIdentifiersJsTest {
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()

    // JS gets the device's ANDROID_ID, one app set id on every call, an empty advertising id
    // without Play services (not a rejection) and the app's version among the constants.
    @Test
    fun jsReadsTheDeviceIdentifiers() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4")
        val react = app.reactNativeHost.reactInstanceManager.apply { createReactContextInBackground() }
        val module = react.currentReactContext!!.getNativeModule(RNDevice::class.java)!!

        assertEquals("a1b2c3d4", askModule(module, "getDeviceId").value)
        assertEquals("", askModule(module, "aifa").value)
        val appSetId = askModule(module, "asid").value as String
        assertTrue(appSetId.isNotEmpty())
        assertEquals(appSetId, askModule(module, "asid").value)
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
        assertEquals(version, module.constants["appVersion"])
    }
}
