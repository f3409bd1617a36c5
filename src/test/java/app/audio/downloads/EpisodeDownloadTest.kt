package app.audio.downloads

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.DownloadService
import androidx.test.core.app.ApplicationProvider
import app.analytics4.AudioEventSender
import app.content2.MediaItemType
import app.dispatchers.AppScope
import app.download2.DownloadStatus
import app.player.controller.PlaybackSources
import app.player.state.AccessLevel
import app.playback5.PlaybackState
import com.pelmerel.dto.AudioPlayerEpisodeItem
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import testing.GatewayStandIn
import testing.idleUntil

/**
 * Job 50: an episode downloaded from its media address (the gateway stand-in's) through the app's
 * download helper, tracker and media3 download manager; the test plays the system's part of
 * starting the download service with the request the app sends it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EpisodeDownloadTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    // Collaborators this path only notifies, and the download settings: downloads on any network.
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T
    private val settings = proxy<PlaybackState> { if (it.startsWith("is")) it == "isShuffling" else null }

    @Test
    fun anEpisodeIsDownloadedAndListedWithItsItem() {
        val media = GatewayStandIn.start().replace("/graphql", "/media/tone-a.wav")
        // The device is online on a checked network, as media3 requires before it downloads.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        val scope = CoroutineScope(Dispatchers.IO)
        val events = proxy<AudioEventSender> { null }
        val database = DownloadsModule.createDatabaseProvider(context)
        val manager = DownloadsModule.createDownloadManager(context, database, DownloadsModule.createDownloadCache(context, database), settings)
        val tracker = DownloadsModule.createMediaDownloadTracker(context, manager, AppScope(scope, scope, scope, scope, scope), events)
        val downloads = DownloadsModule.createMediaDownloadsHelper(tracker, events, settings, proxy<PlaybackSources> { null })
        val episode = AudioPlayerEpisodeItem(
            audioUrl = media, hlsUrl = null, duration = 6.0, id = "e-tech-1", source = null, startFrom = null,
            startFromDateTime = null, title = "Shipping small", type = MediaItemType.EPISODE, thumbnailUrl = "", imageUrl = "",
            streamMedia = null, introDuration = null, artist = "Max", description = null, datetime = "2025-01-06T08:00:00.000Z",
            evergreen = true, podcastId = "p-tech", podcastName = "Tech talk", accessLevel = AccessLevel.FREE, premiumBadge = null,
        )

        downloads.downloadItem(episode, "player", false, emptyMap())
        var started: android.content.Intent? = null
        idleUntil { shadowOf(context).nextStartedService?.also { started = it } != null }
        @Suppress("DEPRECATION")
        manager.addDownload(started!!.getParcelableExtra<DownloadRequest>(DownloadService.KEY_DOWNLOAD_REQUEST)!!)
        manager.resumeDownloads()
        idleUntil { downloads.getDownloadStatus("e-tech-1").state == DownloadStatus.COMPLETED }

        assertEquals(DownloadStatus.COMPLETED, downloads.getDownloadStatus("e-tech-1").state)
        val listed = downloads.items.single()
        assertEquals("e-tech-1" to "Shipping small", listed.id to listed.item.title)
    }
}
