package app.playback.settings

import app.analytics4.PlayerEventTracker
import kotlinx.coroutines.flow.Flow

/**
 * The player's stored settings; PlayerPreferences keeps them.
 */
interface PlayerSettings {
   var subtitleTrack: PlayerEventTracker.PlayerListeningMetadata

   var position: Int

   var isLooping: Boolean

   var repeatMode: Int

   var isPlaying: Boolean

   val isLoopingFlow: Flow<Boolean>

   var isShuffling: Boolean

   var volume: Float

   /** The listening events tracker's name for setting [subtitleTrack]. */
   fun setSubtitleTrackValue(track: PlayerEventTracker.PlayerListeningMetadata) {
      subtitleTrack = track
   }

   /** The smart queue's name for setting [isPlaying], its autoplay switch. */
   fun setMuted(muted: Boolean) {
      isPlaying = muted
   }
}
