package com.pelmerel.app.core.deeplinks.react

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.branch.BranchDeepLinkParser
import app.branch.DeeplinksManagerImpl
import app.branch.DeeplinksModule
import app.di2.AppComponent
import app.diagnostics.Resolver
import app.install.ChangeState
import app.install.Stateful
import app.react2.DeeplinkReactPackage
import app.ui.state.DismissState
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.defaults.DefaultReactNativeHost
import com.facebook.react.shell.MainReactPackage
import com.pelmerel.app.core.events.AnalyticsBridge
import hilttesting.TestGraphApplication
import java.lang.reflect.Proxy
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 6: JS asks RNDeeplinkService (DeeplinkReactPackage) for the link the app was opened with; with
 * native start-up on, the answer waits for the deeplinks manager's first link. JS may turn Branch off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeeplinkJsTest.App::class)
class DeeplinkJsTest {
    class App : TestGraphApplication() {
        override val entryPoints = listOf(AppComponent::class.java)
        override val reactNativeHost: ReactNativeHost = object : DefaultReactNativeHost(this) {
            override fun getPackages(): List<ReactPackage> = listOf(MainReactPackage(), DeeplinkReactPackage())
            override fun getUseDeveloperSupport() = false
        }
        val deeplinks = DeeplinksManagerImpl(listOf(BranchDeepLinkParser()))

        // The branch manager's advertising id and analytics are not reached before a Branch session.
        private fun <T> unused(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null })
        private val branch by lazy {
            DeeplinksModule.createBranchManager(this, object : Stateful { override val state = ChangeState.NEW }, unused(Resolver::class.java), unused(AnalyticsBridge::class.java))
        }

        override fun answer(method: String, argument: Any?): Any? = when (method) {
            "getBranchManager" -> branch
            "getDeeplinksManager" -> deeplinks
            "getDismissState" -> object : DismissState { override fun isDismissed() = true; override fun reset() {} }
            else -> error(method)
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun jsGetsTheLinkTheAppWasOpenedWithAndMayTurnBranchOff() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val instanceManager = app.reactNativeHost.reactInstanceManager
        instanceManager.createReactContextInBackground()
        idle()
        val module = instanceManager.currentReactContext!!.getNativeModule("RNDeeplinkService")!!
        fun call(name: String, vararg args: Any?) = module.javaClass.methods.single { it.name == name }.invoke(module, *args)

        var initial: Any? = "waiting"
        call("getInitialDeeplink", PromiseImpl({ initial = (it[0] as ReadableMap?)?.toHashMap() }, { initial = it.toList() }))
        idle()
        assertEquals("waiting", initial)
        app.deeplinks.updateState(JSONObject().put("\$deeplink_path", "podcast/42").put("original_url", "https://share.host.example/p/42"))
        idle()
        assertEquals(mapOf("deeplink" to "podcast/42", "originalUrl" to "https://share.host.example/p/42"), initial)

        val useBranch = mutableListOf<Any?>()
        call("shouldUseBranch", PromiseImpl({ useBranch += it[0] }, {}))
        call("disableBranch")
        call("shouldUseBranch", PromiseImpl({ useBranch += it[0] }, {}))
        assertEquals(listOf(true, false), useBranch)
    }
}
