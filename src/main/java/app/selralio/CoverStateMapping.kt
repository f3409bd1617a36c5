/*
 * Converts the player's progress state into the cover's own state type.
 */
package app.selralio

import app.player.control.ProgressState

/**
 * There is no else branch, so any new ProgressState subtype stops compilation until it is mapped
 * here.
 */
internal fun ProgressState.toCoverState(): CoverProgressState {
  return when (this) {
    is ProgressState.Empty -> CoverProgressState.Empty
    is ProgressState.Default -> CoverProgressState.Default(progress)
  }
}
