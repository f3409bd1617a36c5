/*
 * Stacks a header above the segment carousel for one news episode and gives both the same player
 * callbacks; the carousel takes them as its listener, so page and article selections reach the
 * player.
 */
package app.news.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.player.state3.PlayerCallbacks
import app.theme2.SpacesDefaults
import app.react.DateTimeUtils
import media.carousel.ui.CarouselState

@Composable
fun NewsContent(
    modifier: Modifier = Modifier,
    playerCallbacks: PlayerCallbacks,
    state: CarouselState.NewsEpisodeUIState,
) {
    Column(
        modifier = modifier,
    ) {
        // The header's click is bound to openCreatorPage inside remember, so the same reference is
        // reused until the callbacks object changes.
        NewsHeader(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(bottom = SpacesDefaults.localSpaces.current.small),
            date = DateTimeUtils.formatRelative(state.date),
            linkTitle = state.linkTitle,
            onClick = remember(playerCallbacks) { playerCallbacks::openCreatorPage },
        )
        NewsCarousel(
            state = state,
            newsCallbacks = playerCallbacks,
        )
    }
}
