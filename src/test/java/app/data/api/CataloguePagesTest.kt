package app.data.api

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableMap
import com.pelmerel.dto.AudioPlayerEpisodeItem
import app.library.state.Audiobook
import com.pelmerel.R
import com.pelmerel.fragments.AudiobookChannelFragment
import com.pelmerel.fragments.ChannelFragment
import com.pelmerel.fragments.SearchFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart
import testing.graph
import testing.callJs
import testing.idleUntil
import testing.openTabs
import testing.startApp
import testing.withMediaService

/**
 * Pages JS pushes on a tab (RNNativeNavigation.show) in the app as MainApplication and its graph build it: the
 * route's screen hosts its JS component with the route's props, and the graph's native parts serve what the page
 * plays, from the gateway stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class CataloguePagesTest {
    private val app = startApp()
    private val graph = app.graph
    private val tabs = openTabs(app)

    /** Pushes [route] with [id] as JS does; answers the screen shown and the (component, initial props) JS is asked to run. */
    private fun push(route: String, id: String?): Triple<Any, String, ReadableMap> {
        val started = mutableListOf<Pair<String, ReadableMap>>()
        app.reactNativeHost.reactInstanceManager.currentReactContext!!.setJavaScriptListener { module, method, args ->
            if (module == "AppRegistry" && method == "runApplication") started += args[0] as String to (args[1] as ReadableMap).getMap("initialProps")!!
        }
        val props = Arguments.createMap().apply { id?.let { putString("id", it) } }
        assertEquals(true, callJs(tabs, "RNNativeNavigation", "show", "home", route, props))
        idleUntil { started.isNotEmpty() }
        assertTrue("${tabs.supportFragmentManager.fragments.map { "$it ${it.isResumed} ${it.view}" }}", started.isNotEmpty())
        val (component, initial) = started.last()
        return Triple(tabs.supportFragmentManager.findFragmentById(R.id.content)!!, component, initial)
    }

    // Job 25: a channel page runs the channel component with its id, and the graph's podcast repository serves the
    // channel's episodes page by page, newest first.
    @Test
    fun channelPage() = runBlocking {
        val (screen, component, props) = push("channel", "p-tech")
        assertTrue(screen is ChannelFragment)
        assertEquals("Channel" to "p-tech", component to props.getString("id"))

        val episodes = graph.listApi().fetchPage("p-tech", 2, 1, false) as List<*>
        assertEquals(listOf("e-tech-2", "e-tech-1"), episodes.map { (it as AudioPlayerEpisodeItem).id })
    }

    // Job 26: an audiobook page runs the audiobook component, and the graph's audiobook repository reads the
    // audiobook by its id for the player.
    @Test
    fun audiobookPage() = runBlocking {
        val (screen, component, props) = push("audiobookchannel", "a-sea")
        assertTrue(screen is AudiobookChannelFragment)
        assertEquals("AudiobookChannel" to "a-sea", component to props.getString("id"))

        val book = (graph.playbackApi().getEpisode("a-sea") as Flow<*>).first() as Audiobook
        assertEquals("a-sea", book.id)
        assertFalse(book.isMarkedAsPlayed)
    }

    // Job 27: the search tab runs the search component; a search that the Google app asks of the media service
    // finds the podcast by its text, its episodes newest first.
    @Test
    fun searchTabAndSearchFromTheGoogleApp() {
        val (screen, component, _) = push("search", null)
        assertTrue(screen is SearchFragment)
        assertEquals("Search", component)

        val google = "com.google.android.googlequicksearchbox"
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = google
            applicationInfo = ApplicationInfo().apply { packageName = google; uid = 10_321 }
        })
        app.withMediaService { service ->
            val found = service.browserMediaItemTreeProvider.forCaller(google, 10_321).fetchAlbum("Signal and Noise")
            idleUntil { found.isDone }
            assertEquals(listOf("e-tech-3", "e-tech-2", "e-tech-1"), found.get().value!!.map { it.mediaId })
        }
    }
}
