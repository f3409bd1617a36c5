package app.audio.limiter

import app.analytics4.PlayerEventTracker
import app.playback.settings.PlayerSettings
import kotlinx.coroutines.flow.emptyFlow

/** Player settings of a player that stands still, for the limiter tests. */
internal class StoppedPlayerSettings : PlayerSettings {
    override var subtitleTrack = PlayerEventTracker.PlayerListeningMetadata()
    override var position = 0
    override var isLooping = false
    override var repeatMode = 0
    override var isPlaying = false
    override val isLoopingFlow = emptyFlow<Boolean>()
    override var isShuffling = false
    override var volume = 1f
}
