/*
 * Picks the UI mapper matching the state's subtype and returns either result as the shared
 * BaseActionBarState.
 */
package app.playback.state

import app.media.actionbar.BaseActionBarState

fun PrimaryActionBarState.toUiState(): BaseActionBarState =
    when (this) {
        is DefaultPrimaryActionBarState -> this.toAudioPlayerUiState()
        is NewsPrimaryActionBarState -> this.toNewsPlayerUiState()
    }
