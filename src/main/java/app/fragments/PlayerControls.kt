/*
 * Lays out a single row of five boxes with ConstraintLayout: a central PlayButton driven by
 * state.playing, flanked by four boxes that each draw a caller-supplied composable slot and send
 * taps to one ArticleCard callback. Every outer box links its top and bottom to the play button
 * and its start and end to its neighbours, so the play button anchors the row vertically. Slots
 * default to empty content, but the box keeps its click handler either way.
 */
package app.fragments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.designsystem.buttons.AudioPlayerIconButton
import com.pelmerel.R

@Composable
fun PlayerControls(
    state: PlayerControlsState,
    callbacks: ArticleCard,
    modifier: Modifier = Modifier,
    skipButton: @Composable () -> Unit = {},
    rewindButton: @Composable () -> Unit = {},
    playButton: @Composable () -> Unit = {},
    forwardButton: @Composable () -> Unit = {},
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // All five references must exist before any constrainAs block runs, because each block
        // links to boxes declared later in the row.
        val (playButtonRef, rewindStart, skipStart) = createRefs()
        val (rewindEnd, skipEnd) = createRefs()

        // Single row, left to right: skipStart, rewindStart, playButtonRef, rewindEnd, skipEnd
        Box(
            modifier = Modifier
                .constrainAs(skipStart) {
                    // Linking both top and bottom to the play button centres this box vertically
                    // on it, so the row height follows the play button.
                    top.linkTo(playButtonRef.top)
                    bottom.linkTo(playButtonRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(rewindStart.start)
                }
                .clickable(
                    onClick = callbacks::onClickSecondStartAction
                )
        ) {
            // The leftmost box draws the rewindButton slot, while its taps go to
            // onClickSecondStartAction.
            rewindButton()
        }

        Box(
            modifier = Modifier
                .constrainAs(rewindStart) {
                    top.linkTo(playButtonRef.top)
                    bottom.linkTo(playButtonRef.bottom)
                    start.linkTo(skipStart.end)
                    end.linkTo(playButtonRef.start)
                }
                .clickable(
                    onClick = callbacks::onClickFirstStartAction
                )
        ) {
            // The second box draws the skipButton slot and forwards taps to
            // onClickFirstStartAction.
            skipButton()
        }

        Box(
            modifier = Modifier
                .constrainAs(playButtonRef) {
                    // The play button gets only horizontal links and serves as the vertical
                    // reference for the other four boxes.
                    start.linkTo(rewindStart.end)
                    end.linkTo(rewindEnd.start)
                }
        ) {
            // This box has no clickable modifier, so taps reach onTogglePlayback only through
            // PlayButton.
            PlayButton(state.playing, onClick = callbacks::onTogglePlayback)
        }

        Box(
            modifier = Modifier
                .constrainAs(rewindEnd) {
                    top.linkTo(playButtonRef.top)
                    bottom.linkTo(playButtonRef.bottom)
                    start.linkTo(playButtonRef.end)
                    end.linkTo(skipEnd.start)
                }
                .clickable(
                    onClick = callbacks::onClickFirstEndAction
                )
        ) {
            // The box right of centre draws the playButton slot, with taps going to
            // onClickFirstEndAction.
            playButton()
        }

        Box(
            modifier = Modifier
                .constrainAs(skipEnd) {
                    top.linkTo(playButtonRef.top)
                    bottom.linkTo(playButtonRef.bottom)
                    start.linkTo(rewindEnd.end)
                    end.linkTo(parent.end)
                }
                .clickable(
                    onClick = callbacks::onClickSecondEndAction
                )
        ) {
            // The rightmost box draws the forwardButton slot and forwards taps to
            // onClickSecondEndAction.
            forwardButton()
        }
    }
}

@Composable
@Preview
private fun PreviewSlotExample() {
    // The preview shows one 34dp square AudioPlayerIconButton with a no-op click, not the full
    // PlayerControls row.
    val buttonSize = 34.dp
    val modifier = Modifier
        .height(buttonSize)
        .width(buttonSize)

    AudioPlayerIconButton(
        onClick = { },
        iconRes = R.drawable.ic_rewind_15,
        contentDescription = stringResource(R.string.accessibilitySeekBack),
        modifier = modifier,
        enabled = true
    )
}
