/*
 * Renders one video story screen. A full-size Box with story navigation gestures holds either the
 * video player and a share tooltip, or a reload error screen, with a header and, when loaded, a
 * footer drawn over it. The only local state is the share button's position: Footer reports the
 * button's layout through onShareButtonPositioned, calculateCenterOffset turns it into a root
 * offset, and VideoStoriesScreen stores it for ShareTooltip. Every user action goes out through
 * VideoStoriesCallbacks, so playback, follow and sound changes appear only through a new
 * StoryState.
 */
package app.stories.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.pelmerel.R
import com.pelmerel.app.designsystem.components.AnimatedLinearProgressIndicator
import com.pelmerel.app.designsystem.components.FailedToLoadScreen
import com.pelmerel.app.designsystem.components.VideoPlayer
import image.RemoteImage
import app.designsystem.buttons.LargeButton
import app.designsystem.buttons.SmallFollowButton
import app.theme2.AppTheme
import app.theme2.SpacesDefaults
import app.theme2.AppColorsLocal
import app.theme2.TypographyDefaults
import app.testing.horizontalGradientBackground
import app.router.events.StoryState
import errors.FailedToLoadContent

@Composable
fun VideoStoriesScreen(
    state: StoryState,
    playerId: String,
    callbacks: VideoStoriesCallbacks,
) {
    // Starts at (0, 0) and keeps that value until the footer's share button has been laid out at
    // least once, so ShareTooltip sees the origin on the first frame.
    var shareButtonPosition by remember { mutableStateOf(IntOffset(0, 0)) }
    // Later children of this Box draw over earlier ones, so the header and footer sit on top of
    // the player or error screen.
    Box(
        Modifier
            .fillMaxSize()
            .storyNavigationGestures(
                callbacks::onPrevious,
                callbacks::onNext,
                callbacks::onGotoPodcast,
            ),
    ) {
        if (state is StoryState.DefaultState) {
            // The position comes from the share button's previous layout pass, not from the
            // current composition.
            ShareTooltip(state.shareTooltip, shareButtonPosition) { callbacks.onShareTooltipDismiss() }
            VideoPlayer(
                Modifier.fillMaxSize(),
                state.currentItem.videoUrl,
                playerId,
            )
        } else {
            // Any state other than DefaultState shows this screen, and the button only asks
            // callbacks.onRetry to reload.
            FailedToLoadScreen(
                data = FailedToLoadContent(
                    title = stringResource(R.string.unableLoadVideo),
                    subtitle = stringResource(R.string.checkYourInternetSettings),
                    buttonText = stringResource(R.string.reload),
                    drawableRes = R.drawable.ic_info_regular,
                    onButtonClick = { callbacks.onRetry() },
                ),
            )
        }
        // The header is shown in every state; the safe cast falls back to 0f, so the error screen
        // shows an empty progress bar.
        Header(
            (state as? StoryState.DefaultState)?.currentProgress ?: 0f,
            callbacks::onCloseClick,
        )
        if (state is StoryState.DefaultState) {
            // Remembered without keys, so the same lambda instance reaches Footer on every
            // recomposition. Writing an equal offset does not invalidate readers, because
            // mutableStateOf compares by structural equality by default.
            val onShareButtonPositioned = remember {
                { buttonCoordinates: LayoutCoordinates, size: IntSize ->
                    shareButtonPosition = calculateCenterOffset(buttonCoordinates, size)
                }
            }
            // Composed only in DefaultState, so the error screen has no footer and no position
            // updates.
            Footer(
                Modifier.align(Alignment.BottomCenter),
                state.currentItem,
                callbacks,
                onShareButtonPositioned,
            )
        }
    }
}

@Composable
private fun Header(
    progress: Float,
    onClose: () -> Unit,
) {
    val spaces = SpacesDefaults.localSpaces.current
    Box(
        Modifier
            .fillMaxWidth()
            .horizontalGradientBackground(
                listOf(
                    Color.Black.copy(alpha = 0.56f),
                    Color.Transparent,
                ),
            ),
    ) {
        Column(Modifier.fillMaxWidth()) {
            // Progress is whatever VideoStoriesScreen passes in, 0f outside DefaultState.
            AnimatedLinearProgressIndicator(
                progress = progress,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = spaces.medium)
                    .padding(horizontal = spaces.small),
                color = AppColorsLocal.current.white,
            )
            // align(Alignment.End) applies inside the Column, placing the close button under the
            // progress bar at the end edge.
            IconButton(
                onClick = onClose,
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(horizontal = spaces.small),
            ) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        }
    }
}

@Composable
private fun Footer(
    modifier: Modifier,
    currentItem: StoryState.DefaultState.CurrentItem,
    callbacks: VideoStoriesCallbacks,
    onShareButtonPositioned: (LayoutCoordinates, IntSize) -> Unit,
) {
    val spaces = SpacesDefaults.localSpaces.current
    // Layout: details on top, stretching up to the share button; share at the end, centred on the
    // details; the go-to button below the details, stretching to the follow and sound row; that
    // row at the end, below the go-to button's top.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .horizontalGradientBackground(listOf(Color.Transparent, Color.Black.copy(alpha = 0.72f)))
            .padding(bottom = spaces.large),
    ) {
        // The constraints refer to each other crosswise (details to share and go-to, go-to to the
        // button row). ConstraintLayout resolves them whatever the order of declaration.
        val (shareRef, gotoRef) = createRefs()
        val (detailsRef, fabRef) = createRefs()
        FooterDetails(
            modifier = Modifier.constrainAs(detailsRef) {
                // Bias 0f pins the details to the start, and fillToConstraints makes them take the
                // whole width between the start margin and the share button.
                linkTo(start = parent.start, end = shareRef.start, startMargin = spaces.medium, bias = 0f)
                linkTo(top = parent.top, bottom = gotoRef.top, topMargin = spaces.large)
                width = Dimension.fillToConstraints
            },
            currentItem = currentItem,
            onGotoPodcast = callbacks::onGotoPodcast,
        )
        // onGloballyPositioned comes after the padding, so the reported coordinates and size are
        // those of the area inside the end padding.
        ShareButton(
            Modifier
                .padding(end = AppTheme.spaces.medium)
                .constrainAs(shareRef) {
                    end.linkTo(parent.end)
                    // Linking to both the top and bottom of the details centres the share button
                    // vertically against them.
                    linkTo(top = detailsRef.top, bottom = detailsRef.bottom)
                }
                .onGloballyPositioned { layoutCoordinates ->
                    onShareButtonPositioned(layoutCoordinates, layoutCoordinates.size)
                },
            callbacks::onShare,
        )
        LargeButton(
            stringResource(R.string.videoStoriesGoToShow),
            callbacks::onGotoPodcast,
            Modifier.constrainAs(gotoRef) {
                linkTo(start = parent.start, end = fabRef.start, startMargin = spaces.small, bias = 0f)
                // Bias 0f and fillToConstraints make the go-to button fill from the small start
                // margin to the button row, below the details with a medium gap.
                linkTo(top = detailsRef.bottom, bottom = parent.bottom, topMargin = spaces.medium)
                width = Dimension.fillToConstraints
            },
        )
        FooterFloatingActionButtons(
            Modifier.constrainAs(fabRef) {
                // Bias 1f keeps the row against the parent's end when it is narrower than the
                // space left after the go-to button.
                linkTo(start = gotoRef.end, end = parent.end, bias = 1f)
                linkTo(top = gotoRef.top, bottom = parent.bottom)
            },
            currentItem,
            callbacks,
        )
    }
}

@Composable
private fun FooterDetails(
    modifier: Modifier,
    currentItem: StoryState.DefaultState.CurrentItem,
    onGotoPodcast: () -> Unit,
) {
    val spaces = SpacesDefaults.localSpaces.current
    // clip comes before clickable, so the press indication stays inside the rounded corners.
    // padding comes after it, so the padded area also responds to taps.
    Row(
        modifier
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onGotoPodcast)
            .padding(spaces.medium),
    ) {
        RemoteImage(
            currentItem.imageUrl,
            Modifier
                .size(48.dp)
                .clip(RoundedCornerShape(8.dp)),
            placeholder = R.drawable.ic_launcher_foreground,
        )
        Column(Modifier.padding(start = spaces.small)) {
            // Title and subtitle are each cut to one line with an ellipsis, so long text cannot
            // push the footer taller.
            Text(
                text = currentItem.title,
                color = AppColorsLocal.current.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TypographyDefaults.localTypography.current.label1,
            )
            Text(
                text = currentItem.subtitle,
                color = AppColorsLocal.current.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TypographyDefaults.localTypography.current.label2,
            )
        }
    }
}

@Composable
private fun FooterFloatingActionButtons(
    modifier: Modifier,
    currentItem: StoryState.DefaultState.CurrentItem,
    callbacks: VideoStoriesCallbacks,
) {
    val spaces = SpacesDefaults.localSpaces.current
    Row(modifier) {
        // Both toggles only show the flags from currentItem and report taps; their look changes
        // when a new state arrives.
        SmallFollowButton(
            Modifier.padding(horizontal = spaces.small),
            currentItem.isFollowed,
            callbacks::onToggleFollow,
        )
        SmallButton(
            Modifier.padding(end = spaces.small),
            currentItem.isMuted,
            callbacks::onToggleSound,
        )
    }
}

@Composable
private fun ShareButton(
    modifier: Modifier,
    onShare: () -> Unit,
) {
    IconButton(onClick = onShare, modifier = modifier) {
        Icon(Icons.Default.Share, contentDescription = null)
    }
}

// Top-center point of the laid out element in root coordinates.
private fun calculateCenterOffset(
    coordinates: LayoutCoordinates,
    size: IntSize,
): IntOffset {
    // Coordinates that are no longer attached yield (0, 0), the same value the screen starts with.
    if (coordinates.isAttached) {
        val position = coordinates.positionInRoot()
        // The fractional root position is truncated and the width is halved with integer division.
        // For example, x = 100.7 with width 45 gives 100 + 22 = 122.
        return IntOffset(
            x = position.x.toInt() + size.width / 2,
            y = position.y.toInt(),
        )
    }
    return IntOffset(0, 0)
}
