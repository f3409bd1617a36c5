package app.di4

import android.app.Application
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.test.core.app.ApplicationProvider
import app.analytics4.PlaybackEventListener
import app.auto.AndroidAutoEventsSender
import app.auto.CarPlayerController
import app.audio.limiter.ConnectivityMonitor
import app.dispatchers.AppScope
import app.news.playback2.NewsAnalyticsPublisher
import app.news.playback2.NewsSegmentNavigator
import app.playback.settings.TrackInfo
import app.player.controller.PlaybackSourceFactory
import app.player.controller.Player.PlayerSingleton
import app.remoteconfig.FirebaseRemoteConfigService
import com.facebook.react.bridge.ReadableMap
import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.dto.AudioPlayerItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import outcome.AppError
import outcome.Either
import java.io.File
import java.io.RandomAccessFile
import kotlin.io.path.createTempDirectory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QueuePlayerTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val events = mutableListOf<String>()
    /**
     * Read on every source-factory call; setting it to false mid-test stands for losing access to
     * the current item.
     */
    private var allowed = true

    private val bridge = object : AnalyticsBridge {
        override fun setUserProperties(properties: Map<String, Any>) {}
        override suspend fun callBridgeMethod(p0: String, p1: ReadableMap): Any = Unit
        override fun trackEvent(analyticsEvent: AnalyticsEvent, map: Map<String, *>) { events += analyticsEvent.name }
        override fun observeEvents() = emptyFlow<Any>()
        override fun updateConfig(readableMap: ReadableMap) {}
    }

    private val listener = object : PlaybackEventListener {
        override fun onPause() { events += "pause" }
        override fun onResume() { events += "stop" }
        override fun onStop() { events += "prepare" }
        override fun onItemTransition(reason: Int, mediaItem: MediaItem?) {}
        override fun onEvent(type: AnalyticsEvent, attributes: Map<String, Any?>) {}
        override fun onStateChanged() {}
        override fun onMediaItemChanged(player: Player) {}
    }

    /**
     * Both lookups answer alike: Right(PlayerSingleton) while allowed is true, and
     * Left(AppError.Unspecified) once it is false.
     */
    private val access = object : PlaybackSourceFactory {
        override fun createFromItem(item: AudioPlayerItem) = result()
        override fun createFromMedia(mediaItem: MediaItem?) = result()
        private fun result(): Either<AppError, PlayerSingleton> =
            if (allowed) Either.Right(PlayerSingleton) else Either.Left(AppError.Unspecified)
    }

    private val trackInfo = object : TrackInfo {
        override var subtitle = ""
        override var title = ""
        override var isEnabled = false
    }

    // The player as the media service builds it: ExoPlayer from PlayerModule's parts, wrapped in
    // the queue player with the car and news helpers.
    private fun queuePlayer(): QueuePlayer {
        // Each call gets a fresh temp directory, since Media3 allows only one SimpleCache per
        // directory at a time; NoOpCacheEvictor never evicts.
        val cache = SimpleCache(createTempDirectory().toFile(), NoOpCacheEvictor(), StandaloneDatabaseProvider(context))
        val exoPlayer = PlayerModule.createExoPlayer(
            context,
            PlayerModule.createAudioAttributes(),
            PlayerModule.createMediaSourceFactory(cache, PlayerModule.createDataSourceFactory(context)),
            PlayerModule.createRenderersFactory(context),
            PlayerModule.createLoadControl(),
            PlayerModule.createTrackSelector(trackInfo, context, FirebaseRemoteConfigService()),
        )
        val io = CoroutineScope(Dispatchers.IO)
        val car = CarPlayerController(AndroidAutoEventsSender(bridge), ConnectivityMonitor(context, AppScope(io, io, io, io, io)))
        return QueuePlayer(exoPlayer, listener, NewsSegmentNavigator(NewsAnalyticsPublisher(bridge)), car, access)
    }

    // Two seconds of 8 kHz mono 16-bit silence as a WAV file, which plays without a decoder.
    private fun wavFile(): Uri {
        // 2 seconds × 8000 samples per second × 2 bytes per sample = 32000 zero bytes, which is
        // silence in 16-bit PCM.
        val data = ByteArray(2 * 8000 * 2)
        val file = File(context.cacheDir, "tone.wav")
        RandomAccessFile(file, "rw").use { f ->
            fun int(v: Int) = f.write(byteArrayOf(v.toByte(), (v shr 8).toByte(), (v shr 16).toByte(), (v shr 24).toByte()))
            fun short(v: Int) = f.write(byteArrayOf(v.toByte(), (v shr 8).toByte()))
            // The RIFF size counts what follows its own 8-byte header: 4 for WAVE, 24 for the fmt
            // chunk and 8 for the data header make 36, plus 32000 data bytes. Then come fmt length
            // 16, format 1 (PCM) and 1 channel.
            f.writeBytes("RIFF"); int(36 + data.size); f.writeBytes("WAVEfmt "); int(16); short(1); short(1)
            // Sample rate 8000, byte rate 8000 × 2 = 16000, block align 2 bytes and 16 bits per
            // sample, then the data chunk's length and its bytes.
            int(8000); int(16000); short(2); short(16); f.writeBytes("data"); int(data.size); f.write(data)
        }
        return Uri.fromFile(file)
    }

    // A user without access to the current item keeps no play, seek or skip command for the
    // notification, lock screen, headset or car controllers.
    @Test
    fun deniedItemLosesPlaybackCommands() {
        val player = queuePlayer()
        // With access granted, play/pause is offered, which shows that its later absence comes
        // from the flag alone.
        player.setMediaItems(mutableListOf(MediaItem.fromUri(wavFile())), true)
        assertTrue(player.availableCommands.contains(Player.COMMAND_PLAY_PAUSE))
        allowed = false
        // Read again after the flip; the test relies on availableCommands consulting the source
        // factory each time it is read.
        val commands = player.availableCommands
        assertFalse(commands.contains(Player.COMMAND_PLAY_PAUSE))
        assertFalse(commands.contains(Player.COMMAND_SEEK_TO_NEXT))
        assertFalse(commands.contains(Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM))
        // Only commands that change playback are removed; reading the current item stays
        // available.
        assertTrue(commands.contains(Player.COMMAND_GET_CURRENT_MEDIA_ITEM))
        player.release()
    }
}
