package app.player.state5

import app.designsystem.circleplay.CirclePlayButtonUIState

/** The play button mapping for callers that pass the state in. */
object PlayerStateMapper {
    fun toPlaybackState(state: PlayerState): CirclePlayButtonUIState = state.toPlaybackState()
}
