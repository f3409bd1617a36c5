package com.pelmerel.bridges

import android.content.ClipboardManager
import androidx.test.core.app.ApplicationProvider
import com.facebook.react.bridge.Arguments
import com.google.firebase.messaging.FirebaseMessaging
import com.pelmerel.MainApplication
import logging.Logger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.AppStart
import testing.FirebaseProcess
import testing.askModule

/**
 * The Firebase modules JS calls, on the app as Android starts it (the manifest's MainApplication,
 * the Firebase it starts, its graph and its React Native packages; no Play services on this device).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppStart.ProcessStart::class])
class FirebaseModulesTest {
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    private val react = app.reactNativeHost.reactInstanceManager.apply { createReactContextInBackground() }

    /**
     * Job 70: a JS error is recorded in Crashlytics with its message and JS stack frames; native
     * logs reach it through the tree MainApplication plants (info and errors, debug stays out).
     */
    @Test
    fun jsErrorsAndNativeLogsReachCrashlytics() {
        val module = react.currentReactContext!!.getNativeModule("RNFirebaseAnalytics")!!
        val jsError = Arguments.createMap().apply {
            putString("message", "queue is undefined")
            putArray("frames", Arguments.createArray().apply {
                pushMap(Arguments.createMap().apply { putString("fn", "renderQueue"); putString("file", "index.android.bundle") })
            })
        }
        module.javaClass.getMethod("recordJavaScriptError", com.facebook.react.bridge.ReadableMap::class.java).invoke(module, jsError)
        Logger.forest.tag("Player").debug("buffer at 3 s")
        Logger.forest.tag("Player").info("episode started")
        Logger.forest.tag("Player").error("playback failed")

        val expected = listOf("JavaScriptError", "queue is undefined", "renderQueue", "Player | episode started", "Player | playback failed", "LogException")
        val written = FirebaseProcess.crashlyticsText(app, *expected.toTypedArray())
        assertTrue(written, expected.all { it in written })
        assertFalse("buffer at 3 s" in written)
    }

    /** Job 65: the developer copies the push token this device registered; JS is told true. */
    @Test
    fun copyingTheTokenPutsItOnTheClipboard() {
        // Firebase Messaging keeps its token store across apps of one test process: read this test's.
        FirebaseMessaging::class.java.getDeclaredMethod("clearStoreForTest").apply { isAccessible = true }.invoke(null)
        // The token Firebase Messaging stored when it registered the device (no Play services here to register anew).
        val version = app.packageManager.getPackageInfo(app.packageName, 0).longVersionCode.toString()
        val store = Class.forName("com.google.firebase.messaging.Store").getConstructor(android.content.Context::class.java)
            .apply { isAccessible = true }.newInstance(app)
        store.javaClass.getMethod("saveToken", String::class.java, String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(store, "", "000000000000", "fcm-token-1", version)

        val promise = askModule(react.currentReactContext!!.getNativeModule("RNFirebaseTokenService")!!, "copyFirebaseTokenToClipboard")

        assertEquals(true, promise.value)
        assertEquals("fcm-token-1", app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
    }
}
