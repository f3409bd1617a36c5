/*
 * Declares the audio playback types and one factory object per type, which the app's object graph
 * calls to build them. Each class keeps its constructor dependencies as private fields. The
 * factories form a chain: StreamLocator feeds MediaSourceResolver, which goes with
 * AudioFocusHandler into PlayerEngine. PlayerEngine goes into AudioPlayer, and AudioPlayer into
 * PlayerEventSource, so each link must be built before the next.
 */
package audio

import analytics.PlayerAnalytics
import android.content.Context
import app.playback.settings.PlayerSettings
import app.player.control.QueueManager
import bridge.PlayerStateStore
import com.pelmerel.app.core.events.PlayerEventSource
import concurrency.IoDispatcher
import download.DownloadTracker
import downloads.DownloadPrefs

// Bindings of the app's object graph (app/di/DaggerAppComponent) in this package: each factory
// builds its type from the dependencies that the graph hands it.

class AudioFocusHandler(private val ioDispatcher: IoDispatcher, private val playerSettings: PlayerSettings)

/**
 * Needs the PlayerEngine, so the whole chain below must exist before an AudioPlayer can be built.
 */
class AudioPlayer(private val context: Context, private val playerEngine: PlayerEngine, private val playerAnalytics: PlayerAnalytics)

class MediaSourceResolver(private val streamLocator: StreamLocator, private val downloadTracker: DownloadTracker)

/**
 * Takes a MediaSourceResolver and an AudioFocusHandler, so the graph builds both before the
 * engine.
 */
class PlayerEngine(private val ioDispatcher: IoDispatcher, private val mediaSourceResolver: MediaSourceResolver, private val audioFocusHandler: AudioFocusHandler, private val playerSettings: PlayerSettings, private val queueManager: QueueManager)

/**
 * The first link of the chain, built only from download preferences and the stored player state.
 */
class StreamLocator(private val downloadPrefs: DownloadPrefs, private val playerStateStore: PlayerStateStore)

object AudioFocusHandlerFactory {
    @JvmStatic fun provideAudioFocusHandler(ioDispatcher: IoDispatcher, playerSettings: PlayerSettings): AudioFocusHandler = AudioFocusHandler(ioDispatcher, playerSettings)
}

object AudioPlayerFactory {
    @JvmStatic fun provideAudioPlayer(context: Context, playerEngine: PlayerEngine, playerAnalytics: PlayerAnalytics): AudioPlayer = AudioPlayer(context, playerEngine, playerAnalytics)
}

object MediaSourceResolverFactory {
    @JvmStatic fun provideMediaSourceResolver(streamLocator: StreamLocator, downloadTracker: DownloadTracker): MediaSourceResolver = MediaSourceResolver(streamLocator, downloadTracker)
}

object PlayerEngineFactory {
    @JvmStatic fun providePlayerEngine(ioDispatcher: IoDispatcher, mediaSourceResolver: MediaSourceResolver, audioFocusHandler: AudioFocusHandler, playerSettings: PlayerSettings, queueManager: QueueManager): PlayerEngine = PlayerEngine(ioDispatcher, mediaSourceResolver, audioFocusHandler, playerSettings, queueManager)
}

object PlayerEventSourceFactory {
    /**
     * Builds the event source on the AudioPlayer, the last link of the chain.
     */
    @JvmStatic fun providePlayerEventSource(audioPlayer: AudioPlayer, ioDispatcher: IoDispatcher): PlayerEventSource = PlayerEventSource(audioPlayer, ioDispatcher)
}

object StreamLocatorFactory {
    @JvmStatic fun provideStreamLocator(downloadPrefs: DownloadPrefs, playerStateStore: PlayerStateStore): StreamLocator = StreamLocator(downloadPrefs, playerStateStore)
}
