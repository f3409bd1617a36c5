/*
 * Chooses what to draw from the CarouselState subtype. Carousel states go to one of two carousel
 * layouts, news episode states go to NewsContent, and any other state draws nothing.
 */
package app.player.state3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.news.ui.NewsContent
import media.carousel.ui.CarouselState
import media.carousel.ui.NewMediaCarouselContent
import media.carousel.ui.mediaCarouselContent

@Composable
fun showMediaContent(
    state: CarouselState,
    playerCallbacks: PlayerCallbacks,
    playerProvider: () -> Any?,
    modifier: Modifier = Modifier,
    newLayout: Boolean = false,
) {
    when (state) {
        is CarouselState.CarouselUIState -> {
            // newLayout defaults to false, so callers that omit it get mediaCarouselContent. Both
            // layouts receive the same four arguments.
            if (newLayout) {
                NewMediaCarouselContent(
                    state = state,
                    playerCallbacks = playerCallbacks,
                    playerProvider = playerProvider,
                    modifier = modifier
                )
            } else {
                mediaCarouselContent(
                    state = state,
                    playerCallbacks = playerCallbacks,
                    playerProvider = playerProvider,
                    modifier = modifier
                )
            }

        }


        is CarouselState.NewsEpisodeUIState -> {
            // Unlike the carousel branches, this one gets no playerProvider, and playerCallbacks
            // is passed as callbacks.
            NewsContent(
                state = state,
                callbacks = playerCallbacks,
                modifier = modifier
            )
        }

        else -> {
        }
    }
}
