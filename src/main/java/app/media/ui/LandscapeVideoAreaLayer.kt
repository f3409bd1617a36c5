/*
 * Places the video controls overlay over the landscape video area, passing the landscape state,
 * callbacks and seekbar state through unchanged.
 */
package app.media.ui

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import media.carousel.ui.CarouselState
import app.player.state3.PlayerCallbacks
import app.seekbar.ui.SeekbarUiState

internal class LandscapeVideoAreaLayer(

    private val padding: LetterBoxingPadding,

    private val landscape: CarouselState.LandscapeState,

    private val callbacks: PlayerCallbacks,

    private val seekbar: SeekbarUiState

) {

    @Composable
    fun layout(scope: androidx.compose.foundation.layout.BoxScope) {
        scope
            .showVideoControlsOverlay(
                modifier = Modifier
                    .aspectRatio(1.77f)
                    .padding(start = padding.startPadding, end = padding.endPadding),
                landscapeState = landscape,
                callbacks = callbacks,
                seekbar = seekbar
            )
    }

}
