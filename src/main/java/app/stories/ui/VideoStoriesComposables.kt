/*
 * Each lambda is a fixed composable slot with no parameters. The icons take their tint from the
 * overlay colour in AppColorsLocal, so they follow the current theme. The preview builds a fixed
 * StoryState with sample text.
 */
package app.stories.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.router.events.StoryState
import app.router.events.VideoStoriesArguments
import app.theme2.AppColorsLocal
import app.theme2.SpacesDefaults
import com.pelmerel.R
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import icons.close
import iconset.IconSet

// Close and share icons of the video stories screen, and a preview of the screen.
object VideoStoriesComposables {
    /**
     * The empty content description gives screen readers no label for this icon.
     */
    val lambda1: @Composable () -> Unit = {
        Icon(
            IconSet.standard.close,
            contentDescription = "",
            tint = AppColorsLocal.current.overlayIcon()
        )
    }

    /**
     * Unlike the close icon, this one has a localized description and is padded by the theme's
     * iconSpacing.
     */
    val lambda2: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_share),
            contentDescription = stringResource(R.string.share),
            modifier = Modifier.padding(SpacesDefaults.current.iconSpacing),
            tint = AppColorsLocal.current.overlayIcon()
        )
    }

    /**
     * The preview uses empty story lists with index 0, progress 0.5f (a half-filled bar), muted
     * audio, an empty link and a callback object that overrides nothing.
     */
    val lambda3: @Composable () -> Unit = {
        VideoStoriesScreen(
            state = StoryState.DefaultState(
                arguments = VideoStoriesArguments(stories = emptyList(), 0),
                stories = emptyList(),
                currentIndex = 0,
                currentItem = StoryState.DefaultState.CurrentItem(
                    podcastSlug = "",
                    podcastTitle = "",
                    episodeTitle = "Example Podcast",
                    authorName = "Jordan Sample",
                    id = "",
                    false,
                    true,
                ),
                videoProgress = 0.5f,
                isMuted = true
            ),
            linkTo = "",
            callback = object : AudiobookItemVariant {

            }
        )
    }
}
