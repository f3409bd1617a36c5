package com.pelmerel.app.core.deeplinks.react

import android.os.Looper
import app.di2.AppComponent
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReadableMap
import com.pelmerel.MainApplication
import dagger.hilt.EntryPoints
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart

/**
 * Job 6: JS asks RNDeeplinkService (which MainApplication registers) for the link the app was opened
 * with; with native start-up on, the answer waits for the first link that reaches the graph's
 * deeplinks manager. JS may turn Branch off.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class DeeplinkJsTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun jsGetsTheLinkTheAppWasOpenedWithAndMayTurnBranchOff() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val graph = EntryPoints.get(app, AppComponent::class.java)
        val instanceManager = app.reactNativeHost.reactInstanceManager
        instanceManager.createReactContextInBackground()
        idle()
        val module = instanceManager.currentReactContext!!.getNativeModule("RNDeeplinkService")!!
        fun call(name: String, vararg args: Any?) = module.javaClass.methods.single { it.name == name }.invoke(module, *args)

        var initial: Any? = "waiting"
        call("getInitialDeeplink", PromiseImpl({ initial = (it[0] as ReadableMap?)?.toHashMap() }, { initial = it.toList() }))
        idle()
        assertEquals("waiting", initial)
        // What the Branch session hands the deeplinks manager when the app is opened with a link.
        graph.deeplinksManager.updateState(JSONObject().put("\$deeplink_path", "podcast/42").put("original_url", "https://share.host.example/p/42"))
        idle()
        assertEquals(mapOf("deeplink" to "podcast/42", "originalUrl" to "https://share.host.example/p/42"), initial)

        // Branch serves a new install's first launch only (true when this is the JVM's first app start;
        // the stored launch state outlives a test).
        val newInstall = graph.branchManager.isSupported
        val useBranch = mutableListOf<Any?>()
        call("shouldUseBranch", PromiseImpl({ useBranch += it[0] }, {}))
        call("disableBranch")
        call("shouldUseBranch", PromiseImpl({ useBranch += it[0] }, {}))
        assertEquals(listOf(newInstall, false), useBranch)
    }
}
