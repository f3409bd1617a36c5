/*
 * Compact seekbar entry point: it passes every argument unchanged to BaseSeekbar and fixes the
 * layout to the single-row arrangement from CompactSeekbarComposables.
 */
package app.seekbar.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.IntOffset

/**
 * Public API for the compact seekbar.
 */
@Composable
fun CompactSeekbar(
    seekbarState: SeekbarUiState,
    callbacks: SeekbarCallbacks,
    modifier: Modifier = Modifier,
    onSeek: (IntOffset) -> Unit = {}
) {
    BaseSeekbar(
        seekbarState = seekbarState,
        callbacks = callbacks,
        modifier = modifier,
        onSeek = onSeek,
        layout = CompactSeekbarComposables.timeLabelsContent
    )
}
