package app.audio.limiter

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.defaults.DefaultReactHost
import com.facebook.react.defaults.DefaultReactNativeHost
import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.core.events.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 55: a React Native modal opened over the native screen and closed with a result for its caller. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ModalsServiceTest.HostApplication::class)
class ModalsServiceTest {
    class HostApplication : Application(), ReactApplication {
        override val reactNativeHost: ReactNativeHost =
            object : DefaultReactNativeHost(this) {
                override fun getPackages(): List<ReactPackage> = emptyList()
                override fun getUseDeveloperSupport(): Boolean = false
            }

        override val reactHost: ReactHost
            get() = DefaultReactHost.getDefaultReactHost(this, reactNativeHost)
    }

    private val tracked = mutableListOf<Pair<AnalyticsEvent, Any?>>()
    private val analytics = object : AnalyticsBridge {
        override fun setUserProperties(properties: Map<String, Any>) {}
        override suspend fun callBridgeMethod(p0: String, p1: ReadableMap): Any? = null
        override fun trackEvent(analyticsEvent: AnalyticsEvent, map: Map<String, Any>) { tracked += analyticsEvent to map["modalName"] }
        override fun observeEvents() = emptyFlow<Any>()
        override fun updateConfig(readableMap: ReadableMap) {}
    }

    @Test
    fun aModalOpensOverTheActivityAndHandsItsResultBackOnDismiss() {
        val host = ApplicationProvider.getApplicationContext<HostApplication>().reactNativeHost
        host.reactInstanceManager.createReactContextInBackground()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        }.setup().get()
        host.reactInstanceManager.onHostResume(activity)
        val service = ModalsService(host, analytics)
        val visibility = mutableListOf<Pair<String, ConnectionState>>()
        service.modalFlow.onEach { visibility += it.namespace to it.status }.launchIn(CoroutineScope(Dispatchers.Unconfined))

        val results = mutableListOf<Bundle?>()
        service.show("EpisodeRateModal", Bundle().apply { putString("namespace", "rate") }) { results += it }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("EpisodeRateModal")!!.isAdded)

        service.dismissFromBundle(Bundle().apply { putString("namespace", "rate"); putString("closeType", "rated") })
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("EpisodeRateModal"))
        assertEquals("rated", results.last()?.getString("closeType"))
        assertEquals(listOf("EpisodeRateModal" to ConnectionState.OPEN, "EpisodeRateModal" to ConnectionState.CLOSE), visibility)
        assertEquals(listOf(AnalyticsEvent.SHOW_MODAL to "rate", AnalyticsEvent.CLOSE_MODAL to "rate"), tracked)
    }
}
