/*
 * Lays out the landscape video viewer, centred in the enclosing box with a width 1.77 times its
 * height. Horizontal letterboxing padding is applied inside that box.
 */
package app.media.ui

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.media3.common.Player
import media.carousel.ui.CarouselState
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clipToBounds
import video.VideoViewer

internal class LandscapePlayerContent(

    private val padding: LetterBoxingPadding,

    private val landscape: CarouselState.LandscapeState,

    private val player: () -> Player

) {
    @Composable
    fun layout(scope: androidx.compose.foundation.layout.BoxScope) {
        // The order matters. Alignment and aspectRatio size the box first, and padding then insets
        // the content. clipToBounds clips to the padded area, so video cannot draw into the
        // letterbox margins.
        val modifier = with(scope) { Modifier.align(Alignment.Center) }
            .aspectRatio(1.77f)
            .padding(start = padding.startPadding, end = padding.endPadding)
            .clipToBounds()
        VideoViewer(
            playerState = landscape.playerState,
            player = player(),
            thumbnailUrl = landscape.thumbnailUrl,
            modifier = modifier,
            letterBoxingPresent = padding.hasPadding
        )
    }

}
