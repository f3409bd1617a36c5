package app.share.video

import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponent
import app.dispatchers.AppScope
import app.navigation2.FragmentNavigationFactory
import app.navigation2.NavigationComponentFactory
import app.react.events.Bridge
import app.react.events.BridgeProvider
import app.router.events.MapRouterRegistry
import app.zenvolio.ActivityContentPresenter
import app.zenvolio.ContentPresenter
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReactApplicationContext
import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.bridges.RNShare
import com.pelmerel.bridges.SharePackage
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import hilttesting.TestGraphApplication
import java.io.File
import java.lang.reflect.Proxy
import java.net.URL
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.GatewayStandIn
import testing.forgetFileProviderRoots
import testing.idleUntil

/**
 * Job 60: JS shares an episode's video clip to an Instagram story: the clip is downloaded behind
 * the downloader's progress dialog (the activity's content bridge, the graph's downloader
 * interactor), then handed with its sticker to Instagram's story composer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VideoClipShareTest.App::class)
class VideoClipShareTest {
    @Before
    fun freshFileRoots() = forgetFileProviderRoots()

    class App : TestGraphApplication() {
        private val interactors = MapRouterRegistry()
        private val scope = CoroutineScope(Dispatchers.IO)
        override val entryPoints = listOf(AppComponent::class.java, FragmentInjector::class.java)
        override val viewModels = mapOf<Class<*>, () -> ViewModel>(DownloadViewModel::class.java to { DownloadViewModel(interactors) })

        override fun answer(method: String, argument: Any?): Any? = when (method) {
            "appScope" -> AppScope(scope, scope, scope, scope, scope)
            "getEventsService" -> Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsBridge::class.java)) { _, _, _ -> null }
            // The graph's injection of the downloader (app/di/DaggerAppComponent, injectVideoDownloaderFragment).
            "injectVideoDownloader" -> (argument as VideoDownloaderFragment).let { fragment ->
                FragmentFieldSetter.setStore(fragment, interactors)
                FragmentFieldSetter.setHandler(fragment, NavigationComponentFactory.create(FragmentNavigationFactory.create(fragment)))
            }
            else -> error("the test graph has no $method")
        }
    }

    /** A Hilt activity of the test graph that hands native modules its content bridge, as the app's screens do. */
    class Host : FragmentActivity(), GeneratedComponentManager<Any>, BridgeProvider {
        private val components = ActivityComponentManager(this)
        private val content = ActivityContentPresenter(this)
        override fun generatedComponent(): Any = components.generatedComponent()
        override val defaultViewModelProviderFactory: ViewModelProvider.Factory
            get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
        override fun getBridge(cls: KClass<*>): Bridge = if (cls == ContentPresenter::class) content else error("no bridge $cls")
    }

    @Test
    fun theDownloadedClipGoesToTheInstagramStoryComposer() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val clip = GatewayStandIn.start().replace("/graphql", "/media/clip-v.mp4")
        val cover = File(app.cacheDir, "cover.png").apply {
            outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val reactContext = ReactApplicationContext(app).apply { onHostResume(host) }
        val share = SharePackage().createNativeModules(reactContext).single() as RNShare

        val promise = PromiseImpl(Callback { }, Callback { })
        share.shareOnInstagramStory("https://example.com/e/1", cover.path, "Tech talk", "Max", false, clip, promise)
        idleUntil { promise.isSettled }
        assertEquals(true, promise.isResolved)

        val started = shadowOf(host).nextStartedActivity
        assertEquals("com.instagram.share.ADD_TO_STORY", started.action)
        assertEquals("video/*", started.type)
        val video = File(File(host.filesDir, "shares"), started.data!!.lastPathSegment!!)
        assertArrayEquals(URL(clip).readBytes(), video.readBytes())
    }
}
