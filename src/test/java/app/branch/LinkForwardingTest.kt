package app.branch

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.audio.limiter.AppLifecycleObserver
import app.audio.limiter.AudioPlayerLimiterService
import app.audio.limiter.ModalsService
import app.dispatchers.ApiProvider
import app.modal.builders.ModalBundleFactory
import app.usecase2.FetchCurrentUserUseCase
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import app.di.IntentForwardingActivityMembers
import app.di.IntentForwardingInjector
import app.ui.state.DismissState
import com.pelmerel.IntentForwardingActivity
import com.pelmerel.app.startup.NewMainActivity
import hilttesting.TestGraphApplication
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 2: IntentForwardingActivity, with native start-up on, hands a link to the deeplinks manager and
 * relaunches into NewMainActivity; the link part: the intent IntentForwardingActivity hands to the deeplinks manager
 * (deeplinksManager.updateState(intent)), built as DeeplinksModule builds it, settles the initial
 * deeplink that JS reads: the app's own links and share links as they are, other links as empty.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LinkForwardingTest {
    internal inline fun <reified T> idle(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        when (m.returnType) { Boolean::class.javaPrimitiveType -> false; Int::class.javaPrimitiveType -> 0; else -> null }
    } as T

    private fun manager(): StateHolder {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val host = object : ReactNativeHost(app) {
            override fun getUseDeveloperSupport() = false
            override fun getPackages() = emptyList<ReactPackage>()
        }
        val limiter = AudioPlayerLimiterService(
            app, idle(), ModalBundleFactory(ModalsService(host, idle()), app), idle(), AppLifecycleObserver(idle()),
            FetchCurrentUserUseCase(idle(), ApiProvider { CoroutineScope(it) }), idle(),
        )
        return DeeplinksModule.createDeeplinksManager(limiter)
    }

    /** Hands IntentForwardingActivity its members through IntentForwardingActivityMembers, native start-up on. */
    class ForwardingApp : TestGraphApplication() {
        lateinit var deeplinks: StateHolder
        override val entryPoints = listOf(IntentForwardingInjector::class.java)

        override fun answer(method: String, argument: Any?): Any? {
            val activity = argument as IntentForwardingActivity
            IntentForwardingActivityMembers.injectNativeAppStartUpFeatureFlag(activity, Proxy.newProxyInstance(DismissState::class.java.classLoader, arrayOf(DismissState::class.java)) { _, m, _ -> if (m.name == "isDismissed") true else null } as DismissState)
            IntentForwardingActivityMembers.injectBranchManager(activity, LinkForwardingTest().idle())
            IntentForwardingActivityMembers.injectDeeplinksManager(activity, deeplinks)
            IntentForwardingActivityMembers.injectReactNativeHost(activity, reactNativeHost)
            IntentForwardingActivityMembers.injectSingularService(activity, LinkForwardingTest().idle())
            return null
        }
    }

    @Test
    @Config(application = ForwardingApp::class)
    fun theForwardingActivityHandsTheLinkOnAndRelaunchesIntoTheNativeStart() {
        val app = ApplicationProvider.getApplicationContext<ForwardingApp>()
        app.deeplinks = manager()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://share.site.example/p/42"))

        val activity = Robolectric.buildActivity(IntentForwardingActivity::class.java, link).setup().get()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(NewMainActivity::class.java.name, next.component!!.className)
        assertEquals(link.data, next.data)
        assertTrue(activity.isFinishing)
        assertEquals(BranchValue.NormalValue("https://share.site.example/p/42"), app.deeplinks.sink.value)
    }

    @Test
    fun aLinkIntentSettlesTheInitialDeeplink() {
        val share = manager()
        share.updateState(Intent(Intent.ACTION_VIEW, Uri.parse("https://share.site.example/p/42")))
        assertEquals(BranchValue.NormalValue("https://share.site.example/p/42"), share.sink.value)

        val own = manager()
        own.updateState(Intent().putExtra("url", "pelmerel://episode/7"))
        assertEquals(BranchValue.NormalValue("pelmerel://episode/7"), own.sink.value)

        val foreign = manager()
        foreign.updateState(Intent(Intent.ACTION_VIEW, Uri.parse("https://elsewhere.example/p/42")))
        assertEquals(BranchValue.EmptyValue, foreign.sink.value)
    }
}
