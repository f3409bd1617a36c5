/*
 * Action bar state for the news player, carrying only the three shared fields of
 * PrimaryActionBarState.
 */
package app.playback.state

import app.player.state.PlaybackState2

data class NewsPrimaryActionBarState(
    override val playbackState: PlaybackState2,
    override val isAudioOffloadEnabled: Boolean,
    override val areControlsEnabled: Boolean
) : PrimaryActionBarState(playbackState, isAudioOffloadEnabled, areControlsEnabled) {
    companion object {
        /**
         * Holds a default built from the factory's default playback state with every flag false,
         * created on first access.
         */
        private val defaultStateLazy = lazy {
            NewsPrimaryActionBarState(
                playbackState = PlaybackState2.factory.getDefault(),
                isAudioOffloadEnabled = false,
                areControlsEnabled = false
            )
        }
    }
}
