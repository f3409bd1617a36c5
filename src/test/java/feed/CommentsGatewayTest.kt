package feed

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import app.audio.limiter.ConnectivityMonitor
import app.comments.CommentsRepositoryImpl
import app.di6.NetworkModule
import app.dispatchers.AppScope
import app.model.AudioSource
import app.model.CommentPage
import app.model.GetCommentsRequest
import app.session.Link
import app.session.SeekDirection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import testing.GatewayStandIn

/** Job 53: a page of an episode's comments, with their replies, as the comments repository loads it from the gateway stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommentsGatewayTest {
    private val hosts = GatewayStandIn.localHosts

    @Test
    fun `an episode's comments load as one page with their replies`() = runBlocking {
        GatewayStandIn.start()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val network = ConnectivityMonitor(ApplicationProvider.getApplicationContext(), AppScope(scope, scope, scope, scope, scope))
        // The system reports the default network as Wi-Fi, as it does when the app starts online.
        val connectivity = ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)!!
        val wifi = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, wifi) }
        val client = NetworkModule.createApolloClientNoTracker(OkHttpClient(), hosts, NetworkModule.createApolloCache())
        val repository = CommentsRepositoryImpl(CachedFeedFetcher(client, network))

        val request = GetCommentsRequest(AudioSource.PodcastEpisode("e-tech-1", "p-tech"), Link.EMPTY, SeekDirection.NONE, emptyList())
        val page = withTimeout(20_000) {
            repository.createFeature(request).filterIsInstance<CommentPage.Default>().first()
        }

        assertEquals(setOf("cm-1", "cm-2"), page.comments.map { it.id }.toSet())
        val first = page.comments.single { it.id == "cm-1" }
        assertEquals("Great point about small releases.", first.text)
        assertEquals(listOf("cm-3"), first.replies.comments.map { it.id })
    }
}
