package app.seekbar.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset

/** The shared-from-here tooltip, under the name the seek bar calls it by. */
@Composable
internal fun SeekbarTooltip(visible: Boolean, anchorViewCoordinates: IntOffset, onDismiss: () -> Unit) =
    SharedTimestampTooltip(visible, anchorViewCoordinates, onDismiss)

/** A time label, under the name the stacked seek bar calls it by. */
@Composable
internal fun TimestampText(text: String, modifier: Modifier = Modifier) = Timestamp(time = text, modifier = modifier)

/** A time label, in the form the compact seek bar calls it. */
@JvmName("TimestampOfText")
@Composable
internal fun Timestamp(modifier: Modifier = Modifier, text: String) = Timestamp(time = text, modifier = modifier)

// The seek bars under the argument names the landscape player passes.

@Composable
fun Seekbar(seekbarUiState: SeekbarUiState, playerCallbacks: SeekbarCallbacks, modifier: Modifier) =
    Seekbar(seekbarState = seekbarUiState, callbacks = playerCallbacks, modifier = modifier)

@Composable
fun CompactSeekbar(seekbarUiState: SeekbarUiState, playerCallbacks: SeekbarCallbacks, modifier: Modifier) =
    CompactSeekbar(seekbarState = seekbarUiState, callbacks = playerCallbacks, modifier = modifier)
