package app.designsystem.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The swipe button under the parameter names the profile screen passes. */
@Composable
fun SwipeToConfirmButton(
    modifier: Modifier = Modifier,
    startText: String,
    endText: String,
    onSwipe: (Float, IconPosition, IconPosition) -> Unit,
    onSwipeComplete: () -> Unit,
) = SwipeToConfirmButton(startText, endText, modifier, onAnchorsChanged = onSwipe, onConfirm = onSwipeComplete)
