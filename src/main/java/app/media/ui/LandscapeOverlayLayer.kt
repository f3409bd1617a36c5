package app.media.ui

import androidx.compose.foundation.layout.d
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import media.carousel.ui.CarouselState
import j1.b_2
import app.player.state3.PlayerCallbacks

internal class LandscapeOverlayLayer(

    private val landscape: CarouselState.LandscapeState,

    private val callbacks: PlayerCallbacks

) {
    @Composable
    fun compose(scope: h0.b_2) {
        showEndSideControls(
            state = landscape.reactionsState,
            callbacks = callbacks,
            modifier = scope.c(Modifier.d(), b_2.a.f())
        )
    }

}
