/*
 * Replaces only the playback state, keeping the subtype and its other flags through the data-class
 * copy in each branch.
 */
package app.playback.state

import app.player.state.PlaybackState2

fun PrimaryActionBarState.withPlaybackState(playbackState: PlaybackState2): PrimaryActionBarState =
    when (this) {
        is DefaultPrimaryActionBarState -> copy(playbackState = playbackState)
        is NewsPrimaryActionBarState -> copy(playbackState = playbackState)
    }
