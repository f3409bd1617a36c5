package app.designsystem.circleplay

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** [CirclePlayButton] with the parameter names the download rows pass. */
@Composable
fun CirclePlayButton(modifier: Modifier = Modifier, uiState: CirclePlayButtonUIState, onPlayClick: () -> Unit = {}) =
    CirclePlayButton(state = uiState, modifier = modifier, onClick = onPlayClick)
