package app.data.api

import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.di.BackDisabledFragment
import app.di6.NetworkModule
import app.react.events.ReactUserDataBridge
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.defaults.DefaultReactHost
import com.facebook.react.defaults.DefaultReactNativeHost
import com.pelmerel.fragments.AudiobookChannelFragment
import com.pelmerel.fragments.ChannelFragment
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.GatewayStandIn

/**
 * Catalogue and audiobook pages as JS pushes them: the route's screen hosts its JS component with
 * the route's props, and the native repositories serve what the page plays, from the gateway stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CataloguePagesTest.HostApplication::class)
class CataloguePagesTest {
    class HostApplication : Application(), ReactApplication {
        override val reactNativeHost: ReactNativeHost = object : DefaultReactNativeHost(this) {
            override fun getPackages(): List<ReactPackage> = emptyList()
            override fun getUseDeveloperSupport() = false
        }
        override val reactHost: ReactHost
            get() = DefaultReactHost.getDefaultReactHost(this, reactNativeHost)
    }

    private val hosts = GatewayStandIn.localHosts
    private val client by lazy {
        GatewayStandIn.start()
        NetworkModule.createApolloClientNoTracker(OkHttpClient(), hosts, NetworkModule.createApolloCache())
    }
    private val host = ApplicationProvider.getApplicationContext<HostApplication>().reactNativeHost

    /** Opens [screen] as the navigator does, and answers the (component, initial props) that JS was asked to run. */
    private fun open(screen: BackDisabledFragment, props: Bundle): Pair<String, ReadableMap> {
        val started = mutableListOf<Pair<String, ReadableMap>>()
        host.reactInstanceManager.createReactContextInBackground()
        host.reactInstanceManager.currentReactContext!!.setJavaScriptListener { module, method, args ->
            if (module == "AppRegistry" && method == "runApplication") started += args[0] as String to (args[1] as ReadableMap).getMap("initialProps")!!
        }
        screen.arguments = BackDisabledFragment.createArguments(props, "component-1", null)
        Robolectric.buildActivity(AppCompatActivity::class.java).let { controller ->
            controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        }
        return started.single()
    }

    private inline fun <reified T> ignored(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    // Job 25: a channel page runs the channel component with its id, and the channel's episodes come
    // from the gateway page by page, newest first.
    @Test
    fun channelPage() = runBlocking {
        val (component, props) = open(ChannelFragment(), Bundle().apply { putString("id", "p-tech") })
        assertEquals("Channel" to "p-tech", component to props.getString("id"))
        assertEquals("component-1", props.getString("componentId"))

        val podcasts = PodcastRepositoryImpl(ReactUserDataBridge(host), client)
        assertEquals(listOf("e-tech-2", "e-tech-1"), podcasts.fetchPage("p-tech", 2, 1, false).map { it.id })
        assertEquals(listOf("e-tech-1"), podcasts.fetchPage("p-tech", 1, 0, true).map { it.id })
    }

    // Job 26: an audiobook page runs the audiobook component, and the player reads the audiobook by
    // its id.
    @Test
    fun audiobookPage() = runBlocking {
        val (component, props) = open(AudiobookChannelFragment(), Bundle().apply { putString("id", "a-sea") })
        assertEquals("AudiobookChannel" to "a-sea", component to props.getString("id"))

        val audiobooks = PlaybackProgressRepositoryImpl(ReactUserDataBridge(host), ignored(), client, ignored())
        val book = audiobooks.getEpisode("a-sea").first()
        assertEquals("a-sea", book.id)
        assertFalse(book.isMarkedAsPlayed)
    }
}
