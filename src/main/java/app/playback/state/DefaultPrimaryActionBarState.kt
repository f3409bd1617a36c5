/*
 * Action bar state for the default player, adding the intro-period flag to the shared
 * PrimaryActionBarState fields. The overrides let the data class's copy and equality cover the
 * base properties.
 */
package app.playback.state

import app.player.state.PlaybackState2

data class DefaultPrimaryActionBarState(
    override val playbackState: PlaybackState2,
    override val isAudioOffloadEnabled: Boolean,
    override val areControlsEnabled: Boolean,
    val isInIntroPeriod: Boolean
) : PrimaryActionBarState(playbackState, isAudioOffloadEnabled, areControlsEnabled) {
    companion object {
        /**
         * Built once on the first getDefault call and shared afterwards, with every flag false.
         */
        private val defaultStateLazy = lazy {
            DefaultPrimaryActionBarState(
                playbackState = PlaybackState2.factory.getDefault(),
                isAudioOffloadEnabled = false,
                areControlsEnabled = false,
                isInIntroPeriod = false
            )
        }

        fun getDefault(): DefaultPrimaryActionBarState = defaultStateLazy.value
    }
}
