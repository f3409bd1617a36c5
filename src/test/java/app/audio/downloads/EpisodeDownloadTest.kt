package app.audio.downloads

import androidx.test.core.app.ApplicationProvider
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.WritableMap
import com.pelmerel.MainApplication
import com.pelmerel.app.core.media.downloads.AudioDownloadService
import com.pelmerel.bridges.RNAudioCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadService
import app.download2.DownloadItemEvent
import app.download2.DownloadStatus
import testing.AppStart
import testing.shippingSmall
import testing.GatewayStandIn
import testing.graph
import testing.askModule
import testing.awaitStartedService
import testing.idleUntil
import testing.onlineOnWifi
import testing.reactModule

/**
 * Job 50: JS downloads an episode (its media at the gateway stand-in's address) through RNAudioCache, on the
 * app as Android starts it (the manifest's MainApplication, its graph and its React Native packages), and JS
 * reads it as completed and listed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppStart.ProcessStart::class])
class EpisodeDownloadTest {
    @Test
    fun jsDownloadsAnEpisodeAndItIsListed() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        val module = downloadFromJs(app)

        val state = askModule(module, "getItemState", "e-tech-1").value as WritableMap
        assertEquals("completed", state.getString("state"))
        val listed = (askModule(module, "getItems").value as ReadableArray).getMap(0)
        assertEquals("e-tech-1", listed.getString("id"))
        assertTrue(app.graph.downloadController.isIdle)

        // An item's download button (its view model as the React Native button builds it) pauses a download by
        // setting a stop reason on the download service, and resumes it by clearing it.
        fun stopReason(): Int {
            val sent = generateSequence { shadowOf(app).nextStartedService }.last { it.action == DownloadService.ACTION_SET_STOP_REASON }
            return sent.getIntExtra(DownloadService.KEY_STOP_REASON, -1)
        }
        val button = AudioDownloadsViewModel(app.graph.downloadController).apply { setItemId("e-tech-1") }
        button.downloadState.value = DownloadItemEvent.DownloadItemState("e-tech-1", false, true, DownloadStatus.DOWNLOADING)
        button.performAction()
        assertNotEquals(Download.STOP_REASON_NONE, stopReason())
        button.downloadState.value = DownloadItemEvent.DownloadItemState("e-tech-1", false, false, DownloadStatus.PAUSED)
        button.performAction()
        assertEquals(Download.STOP_REASON_NONE, stopReason())
    }
}

/**
 * Downloads the episode "e-tech-1" ("Shipping small" by Max) as JS does, through the app's RNAudioCache, and
 * returns the module once the download has completed.
 */
fun downloadFromJs(app: MainApplication): RNAudioCache {
    GatewayStandIn.start()
    onlineOnWifi(app)
    val module = app.reactModule(RNAudioCache::class.java)
    val asked = askModule(module, "download", shippingSmall().toWritableMap(), "AUDIO", "player")
    assertTrue("${asked.value}", asked.isResolved)
    // The system starts the manifest's download service with the intent the app sends, in a new process: media3
    // keeps its services' download managers in a static map, which outlives a test.
    ReflectionHelpers.getStaticField<MutableMap<*, *>>(DownloadService::class.java, "downloadManagerHelpers").clear()
    val started = awaitStartedService(app, DownloadService.ACTION_ADD_DOWNLOAD)
    val service = Robolectric.buildService(AudioDownloadService::class.java, started).create().startCommand(0, 1)
    fun state() = askModule(module, "getItemState", "e-tech-1").value as WritableMap
    idleUntil { state().getString("state") == "completed" }
    service.destroy()
    return module
}
