/*
 * Copies each seekbar state field one-to-one into the UI model, renaming currentPosition to
 * position.
 */
package app.core.di

import app.seekbar.ui.SeekbarUiState

fun PlayerSeekbarState.toSeekbarModel() = SeekbarUiState(
    position = currentPosition,
    duration = duration,
    userSeek = userSeek,
    showTimestampTooltip = showTimestampTooltip,
    sharedProgress = sharedProgress,
)
