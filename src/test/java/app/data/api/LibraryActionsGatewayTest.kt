package app.data.api

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.auth.EmailAuthenticationQuery
import app.di6.ApolloFetcher
import app.di6.HeadersProvider
import app.di6.NetworkModule
import app.react.events.ReactUserDataBridge
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.defaults.DefaultReactNativeHost
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.GatewayStandIn

/**
 * Follow, bookmark, add-to-library and mark-as-played as the app's repositories send them,
 * against the gateway stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LibraryActionsGatewayTest {
    private val hosts = GatewayStandIn.localHosts

    // What reaches JS through the app's user-data bridge: (typename, id, data) of each write event.
    private val written = mutableListOf<Triple<String?, String?, ReadableMap?>>()
    private val bridge = run {
        val host: ReactNativeHost = object : DefaultReactNativeHost(ApplicationProvider.getApplicationContext()) {
            override fun getPackages(): List<ReactPackage> = emptyList()
            override fun getUseDeveloperSupport() = false
        }
        host.reactInstanceManager.createReactContextInBackground()
        host.reactInstanceManager.currentReactContext!!.setJavaScriptListener { _, _, args ->
            val params = args[1] as ReadableMap
            if (args[0] == "rnApplication.eventWriteData") written += Triple(params.getString("typename"), params.getString("id"), params.getMap("data"))
        }
        ReactUserDataBridge(host)
    }

    // Ana's session: the app's client, with the token the gateway issued on sign-in in its auth header.
    private val client = runBlocking {
        GatewayStandIn.start()
        val anonymous = NetworkModule.createApolloClientNoTracker(OkHttpClient(), hosts, NetworkModule.createApolloCache())
        val signIn = ApolloFetcher.executeRequest(
            anonymous.query(EmailAuthenticationQuery("ana@example.com", "listen-2024", "en", Optional.Absent)),
            { it.accessToken.fragments.accessTokenFragment.token }, null, FetchPolicy.NetworkOnly)
        val token = (signIn as outcome.Either.Right).b!!
        val auth = NetworkModule.createAuthorizationInterceptor(HeadersProvider { mapOf("Authorization" to "Bearer $token") })
        NetworkModule.createApolloClientNoTracker(OkHttpClient.Builder().addInterceptor(auth).build(), hosts, NetworkModule.createApolloCache())
    }

    // Job 32: following a podcast is stored by the gateway, read back as followed, and told to JS.
    @Test
    fun followPodcast() = runBlocking {
        val podcasts = PodcastRepositoryImpl(bridge, client)
        assertTrue(podcasts.updateList("p-tech", true))
        assertTrue(podcasts.observeList("p-tech").first())
        assertEquals("Podcast" to "p-tech", written.single().let { it.first to it.second })
    }

    // Job 33: a bookmarked episode reads back as bookmarked.
    @Test
    fun bookmarkEpisode() = runBlocking {
        val episodes = EpisodeCompletionRepositoryImpl(bridge, client)
        assertTrue(episodes.updateContent("e-tech-1", true))
        assertTrue(episodes.observeContent("e-tech-1", "p-tech").first())
        assertEquals("e-tech-1", written.single().second)
    }

    // Job 34: adding an audiobook to the library is confirmed by the gateway, and JS hears the new
    // user state.
    @Test
    fun addAudiobookToLibrary() = runBlocking {
        val audiobooks = PlayedStateRepositoryImpl(bridge, client)
        assertTrue(audiobooks.setSubscription("a-sea", true))
        assertTrue(written.single().third!!.getMap("userState")!!.getBoolean("isAddedToLibrary"))
    }

    // The player's analytics and the downloads' auto-deletion, as far as marking as played tells them.
    private val played = mutableListOf<String>()
    private val analytics = object : app.analytics4.PlayerEventListener {
        override fun release() {}
        override fun onDownloadStateChanged(played: Boolean, id: String, streamMediaType: app.model3.StreamMediaType?, source: String?) {}
        override fun onPlayerError(mediaItem: androidx.media3.common.MediaItem?, error: androidx.media3.common.PlaybackException) {}
        override fun onPlayerStarted(rate: String, mediaItem: androidx.media3.common.MediaItem?) {}
        override fun onTrackChanged(id: String, title: String) {}
        override fun onPlayerReady(mediaItem: androidx.media3.common.MediaItem?) {}
        override fun onTrackEvent(id: String, podcastName: String, categoryTitle: String, podcastId: String, streamMediaType: app.model3.StreamMediaType?, episodeTitle: String) {}
        override fun onPositionChanged(mediaItem: androidx.media3.common.MediaItem?, isDownloaded: Boolean, intTimeToPlay: Long?, playerPayload: Map<String, Any?>) {}
    }
    private val autoDeletion = object : app.audio.downloads.PlaybackController {
        override fun play() {}
        override fun seekTo(i: Int) {}
        override fun setCurrentItemId(str: String) {}
        override fun setPlaylist(playerRalteTraTimestamp: app.storage.models.PlayerRalteTraTimestamp) { played += playerRalteTraTimestamp.id }
        override fun stop() {}
    }

    // Job 35: an episode marked as played is stored by the gateway and read back as played; JS and
    // the downloads' auto-deletion hear of it.
    @Test
    fun markEpisodeAsPlayed() = runBlocking {
        val episodes = EpisodeRepositoryImpl(bridge, analytics, autoDeletion, client)
        episodes.saveProgress("e-tech-1", true, "player")
        assertTrue(episodes.observeProgress("p-tech", "e-tech-1").first().isMarkedAsPlayed)
        assertEquals(listOf("e-tech-1"), played)
        assertEquals("e-tech-1", written.single().second)
    }
}
