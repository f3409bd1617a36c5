/*
 * Draws a circular download control: a bordered circle, a progress ring and an icon chosen by the
 * state's buttonState. The FAILED state switches to the error container background and the onError
 * tint, and hides the ring. Every other state keeps a transparent background and draws the ring
 * and icon in the given color. The second overload only renames the state parameter and forwards
 * to the first, always with the default color.
 */
package app.download3

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelmerel.R
import com.pelmerel.app.progress.progressFraction
import app.theme2.AppColorsLocal

@Composable
fun CircleDownloadButton(
    state: CircleDownloadButtonUIState,
    modifier: Modifier = Modifier,
    color: Color = AppColorsLocal.current.primary,
    onClick: () -> Unit = {}
) {
    val boxBackgroundColor = if (state.buttonState == CardLayoutMode.FAILED) {
        AppColorsLocal.current.errorContainer
    } else {
        Color.Transparent
    }
    val iconColor = if (state.buttonState == CardLayoutMode.FAILED) {
        AppColorsLocal.current.onError
    } else {
        color
    }

    // Clipping before background and clickable keeps both the fill and the touch ripple inside the
    // circle. aspectRatio(1f) keeps it round.
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .clip(CircleShape)
            .border(1.dp, color = AppColorsLocal.current.outline.copy(alpha = 0.3f), CircleShape)
            .background(boxBackgroundColor)
            .clickable(onClick = onClick)
    ) {
        if (state.buttonState != CardLayoutMode.FAILED) {
            // The ring's fraction comes from progressFraction applied to the state, which supplies
            // progress and duration as its start and end.
            CircularProgressIndicator(
                modifier = Modifier.fillMaxSize(),
                progress = progressFraction(state),
                color = color,
                strokeWidth = 2.dp
            )
        }

        DownloadButtonIcon(
            state = state,
            color = iconColor,
            modifier = Modifier
                .fillMaxSize()
                .padding(6.dp)
        )
    }
}

/** [CircleDownloadButton] with the parameter name the download rows pass the state by. */
@Composable
fun CircleDownloadButton(modifier: Modifier = Modifier, uiState: CircleDownloadButtonUIState, onClick: () -> Unit = {}) =
    CircleDownloadButton(state = uiState, modifier = modifier, onClick = onClick)

@Composable
private fun DownloadButtonIcon(state: CircleDownloadButtonUIState, color: Color, modifier: Modifier) {
    Icon(
        modifier = modifier
            .fillMaxSize()
            .padding(6.dp),
        painter = painterResource(getDownloadIconRes(state.buttonState)),
        contentDescription = stringResource(R.string.accessibilityDownloadItem),
        tint = color
    )
}

/**
 * The when must cover every CardLayoutMode, so adding a mode stops compilation until it gets an
 * icon. PENDING and FAILED share the arrow; FAILED is told apart only by its colors.
 */
private fun getDownloadIconRes(state: CardLayoutMode) = when (state) {
    CardLayoutMode.PENDING -> R.drawable.ic_arrow_down
    CardLayoutMode.PROGRESS -> R.drawable.ic_pause_fill
    CardLayoutMode.FAILED -> R.drawable.ic_arrow_down
}
