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
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.GatewayStandIn

/**
 * Search as the app's repositories send it, against the gateway stand-in (jobs 32 to 35 run on the
 * app's graph: LibraryActionsTest, raltetra.RalteTraWorkerTest).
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

    // Job 27: "play from search" finds the podcast by its text and gets its episodes to queue.
    @Test
    fun searchFindsThePodcastsEpisodes() = runBlocking {
        val episodes = EpisodeRepositoryImpl(bridge, analytics, autoDeletion, client).deleteProgress("Signal and Noise")
        assertTrue(episodes.isNotEmpty())
        assertTrue(episodes.all { it.podcastId == "p-tech" })
    }
}
