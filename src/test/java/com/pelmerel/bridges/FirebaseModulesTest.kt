package com.pelmerel.bridges

import android.content.ClipboardManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponent
import app.dispatchers.ScopeFactory
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import hilttesting.TestGraphApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.FirebaseProcess

/**
 * The Firebase modules JS calls, as their packages register them, on a Firebase started as Android
 * starts it (no Play services on this device).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FirebaseModulesTest.App::class)
class FirebaseModulesTest {
    class App : TestGraphApplication() {
        override val entryPoints = listOf<Class<*>>(AppComponent::class.java)
        override fun answer(method: String, argument: Any?): Any? = when (method) {
            "getFirebaseAnalytics" -> FirebaseAnalytics.getInstance(this)
            "appScope" -> ScopeFactory.createScopes(ScopeFactory.getDefaultDispatchers())
            else -> error("no $method in the graph")
        }
    }

    private val app = ApplicationProvider.getApplicationContext<App>().also { FirebaseProcess.start(it) }

    /** Job 70: a JS error is recorded in Crashlytics with its message and the JS stack frames. */
    @Test
    fun aJsErrorIsRecordedWithItsJsFrames() {
        val module = FirebaseAnalyticsPackage().createNativeModules(ReactApplicationContext(app)).single()
        val jsError = Arguments.createMap().apply {
            putString("message", "queue is undefined")
            putArray("frames", Arguments.createArray().apply {
                pushMap(Arguments.createMap().apply { putString("fn", "renderQueue"); putString("file", "index.android.bundle") })
            })
        }

        module.javaClass.getMethod("recordJavaScriptError", ReadableMap::class.java).invoke(module, jsError)

        val written = FirebaseProcess.crashlyticsText(app, "JavaScriptError", "renderQueue")
        assertTrue(written, listOf("JavaScriptError", "queue is undefined", "renderQueue", "index.android.bundle").all { it in written })
    }

    private fun copyToken(): PromiseImpl {
        // Firebase Messaging keeps its token store across apps of one test process: read this test's.
        FirebaseMessaging::class.java.getDeclaredMethod("clearStoreForTest").apply { isAccessible = true }.invoke(null)
        val module = FirebaseTokenServicePackage().createNativeModules(ReactApplicationContext(app)).single()
        val promise = PromiseImpl(Callback { }, Callback { })
        module.javaClass.getMethod("copyFirebaseTokenToClipboard", Promise::class.java).invoke(module, promise)
        val deadline = System.currentTimeMillis() + 10_000
        while (!promise.isSettled && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return promise
    }

    /** Job 65: with no push token to be had, JS is told false and nothing reaches the clipboard. */
    @Test
    fun copyingTheTokenWithoutOneTellsJsFalse() {
        val promise = copyToken()

        assertEquals(false, promise.value)
        assertFalse(app.getSystemService(ClipboardManager::class.java)!!.hasPrimaryClip())
    }

    /** Job 65: with the push token this device registered, JS is told true and the token is on the clipboard. */
    @Test
    fun copyingTheTokenPutsItOnTheClipboard() {
        // The token Firebase Messaging stored when it registered the device (no Play services here to register anew).
        val version = app.packageManager.getPackageInfo(app.packageName, 0).longVersionCode.toString()
        val store = Class.forName("com.google.firebase.messaging.Store").getConstructor(android.content.Context::class.java)
            .apply { isAccessible = true }.newInstance(app)
        store.javaClass.getMethod("saveToken", String::class.java, String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(store, "", "000000000000", "fcm-token-1", version)
        val promise = copyToken()

        assertEquals(true, promise.value)
        assertEquals("fcm-token-1", app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
    }
}
