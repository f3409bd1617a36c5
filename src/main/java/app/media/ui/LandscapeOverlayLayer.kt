/*
 * Draws the end-side controls for the landscape reactions state, stretched to full height and
 * pinned to the centre-end edge of the enclosing box.
 */
package app.media.ui

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import media.carousel.ui.CarouselState
import androidx.compose.ui.Alignment
import app.player.state3.PlayerCallbacks

internal class LandscapeOverlayLayer(

    private val landscape: CarouselState.LandscapeState,

    private val callbacks: PlayerCallbacks

) {
    @Composable
    fun compose(scope: androidx.compose.foundation.layout.BoxScope) {
        showEndSideControls(
            state = landscape.reactionsState,
            callbacks = callbacks,
            modifier = with(scope) { Modifier.fillMaxHeight().align(Alignment.CenterEnd) }
        )
    }

}
