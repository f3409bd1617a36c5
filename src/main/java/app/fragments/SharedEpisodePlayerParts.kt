package app.fragments

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.designsystem.buttons.AudioPlayerIconButton
import app.designsystem.dialogs.DialogResult
import app.feature.queue.ScreenState
import app.player.state.PlayerState
import com.pelmerel.R

// The shared episode player's parts under the names its screen calls, on the composables that
// draw them.

/** What the controls row shows: the play button follows the player's state. */
data class PlayerControlsState(val playerState: PlayerState) {
    val playing: PlayerState get() = playerState
}

/** The player's state for the screen's dialogs. */
data class DialogsState(val playerState: PlayerState)

fun ScreenState.Default.toControlsState() = PlayerControlsState(playerState)

/** The controls row's slot clicks; each defaults to nothing. */
interface ArticleCard {
    fun onClickSecondStartAction() = Unit

    fun onClickFirstStartAction() = Unit

    fun onTogglePlayback() = Unit

    fun onClickFirstEndAction() = Unit

    fun onClickSecondEndAction() = Unit
}

@Composable
fun PlayButton(state: PlayerState, onClick: () -> Unit) = TogglePlaybackButton(state, onClick)

@Composable
internal fun CoverImage(modifier: Modifier, url: String) = Cover(modifier, url)

/** The controls row with the play button toggling playback and the given buttons either side. */
@Composable
internal fun AudioPlayerControls(
    state: PlayerControlsState,
    onPlayPause: () -> Unit,
    modifier: Modifier,
    leadingContent: @Composable () -> Unit,
    trailingContent: @Composable () -> Unit,
) = PlayerControls(
    state = state,
    callbacks = object : ArticleCard {
        override fun onTogglePlayback() = onPlayPause()
    },
    modifier = modifier,
    skipButton = leadingContent,
    playButton = trailingContent,
)

/** PlayerControls under the preview's names. */
@Composable
internal fun playerControls(
    data: PlayerControlsState,
    onEffectsChangeLayoutPurposes: ArticleCard,
    artworkOutline: @Composable () -> Unit,
    currentOutline: @Composable () -> Unit,
    remainingOutline: @Composable () -> Unit,
    seekBack: @Composable () -> Unit,
) = PlayerControls(data, onEffectsChangeLayoutPurposes, Modifier, artworkOutline, currentOutline, remainingOutline, seekBack)

@Composable
internal fun previewSeekBack() = AudioPlayerIconButton(
    onClick = {},
    iconRes = R.drawable.ic_rewind_15,
    contentDescription = stringResource(R.string.accessibilitySeekBack),
)

/** A promotion with one button. */
@Composable
internal fun PromotionContent(title: String, text: String, positiveText: String, onResult: (DialogResult) -> Unit) =
    FakeAlertDialog(title = title, text = text, buttonText = positiveText, onDialogResult = onResult)

/** A promotion that can be turned down. */
@Composable
internal fun DismissablePromotionContent(
    title: String,
    text: String,
    positiveText: String,
    negativeText: String,
    onResult: (DialogResult) -> Unit,
) = FakeConfirmationDialog(
    title = title,
    text = text,
    positiveButtonText = positiveText,
    negativeButtonText = negativeText,
    onDialogResult = onResult,
)

