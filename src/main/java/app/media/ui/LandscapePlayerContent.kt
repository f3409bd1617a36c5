package app.media.ui

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.media3.common.Player
import media.carousel.ui.CarouselState
import j1.b_2
import app.layout2.b
import video.VideoViewer

internal class LandscapePlayerContent(

    private val padding: LetterBoxingPadding,

    private val landscape: CarouselState.LandscapeState,

    private val player: () -> Player

) {
    @Composable
    fun layout(scope: h0.b_2) {
        val modifier = scope
            .c(Modifier, b_2.a.e())
            .aspectRatio(1.77f)
            .padding(start = padding.startPadding, end = padding.endPadding)
            .b()
        VideoViewer(
            playerState = landscape.playerState,
            player = player(),
            thumbnailUrl = landscape.thumbnailUrl,
            modifier = modifier,
            letterBoxingPresent = padding.hasPadding
        )
    }

}
