/*
 * Keeps the latest playback properties in a state flow that starts as Unknown. Attaching publishes
 * new values to session collectors, and release resets the flow.
 */
package app.playback2

import kotlinx.coroutines.flow.MutableStateFlow

class DefaultPropertiesStore : MediaSessionController {
    private val state: MutableStateFlow<PlaybackProperties>

    init {
        val initialState = PlaybackProperties.Unknown
        state = MutableStateFlow<PlaybackProperties>(initialState)
    }

    override fun attach(properties: PlaybackProperties) {
        // On a state flow, tryEmit always succeeds.
        state.tryEmit(properties)
    }

    override val session: MutableStateFlow<PlaybackProperties>
        get() = state

    override fun release() {
        state.value = PlaybackProperties.Unknown
    }
}
