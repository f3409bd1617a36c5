/*
 * Draws the shared-episode player screen, which moves from an intro state to a full player.
 * SharedEpisodePlayer sets a palette background from the artwork and stacks a close toolbar above
 * Content. Content animates the intro text from the vertical centre to the top while the Player
 * slides up from below it, and it also hosts the close confirmation dialog. Player lays out cover,
 * promotion, details, seek bar and controls in a ConstraintLayout chained upward from the bottom.
 * User actions go to PlayerListener, either directly or through the small callback adapters.
 */
package app.fragments

import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.pelmerel.R
import app.designsystem.buttons.AudioPlayerIconButton
import dialogs.ConfirmationDialog
import app.designsystem.dialogs.DialogResult
import app.feature.queue.ScreenState as SharedEpisodePlayerState
import app.feature.queue.ScreenState.VisibleDialog as PremiumDialog
import app.feature.queue.ScreenState.VisibleDialog.PremiumDialog as Promotion
import app.feature.queue.artwork
import app.feature.queue.dialog
import app.feature.queue.isDimmed
import app.feature.queue.name
import app.feature.queue.url
import app.feature.queue.overlay
import app.feature.queue.hasPromotion
import palette.paletteBackground
import app.player.state.PlayerState
import app.theme2.AppTheme
import theme.LocalColors
import theme.LocalSpaces

@Composable
fun SharedEpisodePlayer(
    state: SharedEpisodePlayerState,
    callbacks: PlayerListener,
) {
    // paletteBackground receives the artwork URL, the R.color.grayDark resource and
    // playerBackgroundColor, which turns the palette colour into a 35% alpha tint.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .paletteBackground(state.artwork.url, R.color.grayDark, playerBackgroundColor),
    ) {
        // The close button appears only once the state is Default; during Intro it stays hidden.
        Toolbar(
            visible = state is SharedEpisodePlayerState.Default,
            onClose = callbacks::onClose,
        )
        Content(state = state, callbacks = callbacks)
    }
}

@Composable
private fun Toolbar(
    visible: Boolean,
    onClose: () -> Unit,
) {
    // Only the enter transition, a fade, is set; the exit uses the AnimatedVisibility defaults.
    AnimatedVisibility(visible = visible, enter = fadeIn()) {
        IconButton(
            onClick = onClose,
            modifier = Modifier.statusBarsPadding(),
        ) {
            Icon(imageVector = Icons.Default.Close, contentDescription = null)
        }
    }
}

/**
 * Holds the intro text, the player and the dialogs in one Box. The measured height of the text
 * feeds two values: the top padding that keeps the player below the text once the text sits at the
 * top, and the distance the player slides in from.
 */
@Composable
private fun Content(
    state: SharedEpisodePlayerState,
    callbacks: PlayerListener,
) {
    val spaces = LocalSpaces.current
    val alignment by animateVerticalAlignmentAsState(state = state)
    // Intro text height in pixels. It starts at 0 and is filled after the first layout pass, and
    // that write triggers a recomposition with the real value.
    val measuredHeight: MutableState<Int> = remember { mutableStateOf(0) }
    // Player top padding in dp: a small gap plus the text height converted from pixels. For
    // example, 96 px at density 3 gives 32 dp plus spaces.small.
    val padding: Dp =
        spaces.small + LocalDensity.current.run { measuredHeight.value.toDp() }

    Box(
        modifier =
            Modifier
                .padding(horizontal = spaces.medium)
                .padding(top = spaces.small)
                .fillMaxSize(),
    ) {
        // The text alignment follows the animated bias, so the text moves from the centre to the
        // top edge of the Box as the state becomes Default.
        Text(
            text = stringResource(id = R.string.sharedEpisodePlayerIntroText),
            modifier =
                Modifier
                    .align(alignment)
                    .onGloballyPositioned {
                        // This runs after every layout. Writing an equal height again does not
                        // invalidate the state, so it causes no extra recomposition.
                        measuredHeight.value = it.size.height
                    },
            textAlign = TextAlign.Center,
        )

        // screenHeightDp is in dp, so it is converted to pixels to match measuredHeight. For
        // example, a 2000 px screen and a 100 px text give offsetPx = (2000 - 100) * 0.5 = 950.
        val screenHeight =
            LocalDensity.current.run {
                LocalConfiguration.current.screenHeightDp
                    .dp
                    .toPx()
            }
        // The player slides in from below the vertically centered intro text.
        val offsetPx = ((screenHeight - measuredHeight.value) * 0.5f).toInt()

        // Remembers the latest Default state so the Player can still be drawn while
        // AnimatedVisibility plays its exit after the state leaves Default. It is null until the
        // first Default arrives, and the block is hidden until then anyway.
        val lastDefault: MutableState<SharedEpisodePlayerState.Default?> =
            remember { mutableStateOf(null) }
        // This is written during composition, before AnimatedVisibility reads it, so an entering
        // Player sees the current Default on the same pass.
        if (state is SharedEpisodePlayerState.Default) lastDefault.value = state
        // The enter combines an 800 ms upward slide starting offsetPx pixels below with a fade
        // from fully transparent. This matches the 800 ms of verticalAlignmentAnimation, so the
        // player arrives as the text reaches the top.
        AnimatedVisibility(
            visible = state is SharedEpisodePlayerState.Default,
            enter =
                slideInVertically(
                    animationSpec = tween(durationMillis = 800),
                    initialOffsetY = { offsetPx },
                ) + fadeIn(animationSpec = tween(durationMillis = 800), initialAlpha = 0f),
        ) {
            // Renders from lastDefault rather than state, because during the exit state may no
            // longer be Default.
            lastDefault.value?.let { defaultState ->
                Player(
                    modifier = Modifier.padding(top = padding).fillMaxHeight(),
                    state = defaultState,
                    callbacks = callbacks,
                )
            }
        }

        // Dialogs are placed last in the Box. handleDialogResult wraps callbacks into a fresh
        // lambda on every recomposition.
        Dialogs(state = state, onDialogResult = handleDialogResult(callbacks))
    }
}

/**
 * Returns a BiasAlignment whose vertical bias animates to 0 (centre) for Intro and to -1 (top) for
 * Default, through a Transition keyed on the whole state. Only a switch between the two kinds
 * moves the bias; a new Default carrying other data keeps -1. The horizontal bias stays 0.
 */
@Composable
private fun animateVerticalAlignmentAsState(state: SharedEpisodePlayerState): State<BiasAlignment> {
    // The same remembered MutableState object is returned every time and overwritten on each
    // recomposition, so callers read it like any other State.
    val offset: MutableState<BiasAlignment> = remember { mutableStateOf(BiasAlignment(0f, 0f)) }
    val transition = updateTransition(targetState = state, label = "Initial Animation")
    // A when with no else compiles only if Intro and Default cover every subtype it can receive,
    // so a new subtype would need its own bias here.
    val verticalBias by
        transition.animateFloat(
            transitionSpec = { verticalAlignmentAnimation },
            label = "Vertical Animation",
        ) { target ->
            when (target) {
                is SharedEpisodePlayerState.Intro -> 0f
                is SharedEpisodePlayerState.Default -> -1f
            }
        }
    offset.value = BiasAlignment(0f, verticalBias)

    return offset
}

/**
 * Shows the close ConfirmationDialog only while overlay.dialog equals PremiumDialog.CloseDialog;
 * any other dialog value shows nothing here. The result goes to onDialogResult unchanged.
 */
@Composable
private fun Dialogs(
    state: SharedEpisodePlayerState,
    onDialogResult: (DialogResult) -> Unit,
) {
    if (state.overlay.dialog == PremiumDialog.CloseDialog) {
        ConfirmationDialog(
            title = stringResource(id = R.string.sharedEpisodePlayerCloseDialogTitle),
            text = stringResource(id = R.string.sharedEpisodePlayerCloseDialogWarning),
            icon = painterResource(id = R.drawable.ic_sunset),
            positiveText = stringResource(id = R.string.sharedEpisodePlayerCloseDialogPositive),
            negativeText = stringResource(id = R.string.sharedEpisodePlayerCloseDialogNegative),
            onResult = onDialogResult,
        )
    }
}

/**
 * Lays out the Default state as a chain anchored at the bottom: controls sit above the parent
 * bottom, the seek bar above the controls and details above the seek bar. Cover and promotion both
 * fill the space between the parent top and details. Promotion is composed after Cover, so when
 * both are shown it draws over the cover in that region.
 */
@Composable
private fun Player(
    modifier: Modifier = Modifier,
    state: SharedEpisodePlayerState.Default,
    callbacks: PlayerListener,
) {
    val spaces = LocalSpaces.current
    ConstraintLayout(
        modifier = modifier,
    ) {
        val (
            cover,
            promotion,
            details,
        ) = createRefs()
        val (
            seekBar,
            controls,
        ) = createRefs()

        Cover(
            modifier =
                Modifier
                    .constrainAs(cover, ConstrainTitle(details, spaces))
                    .padding(horizontal = LocalSpaces.current.large),
            state = state,
        )

        // Promotion gets the same vertical span as the cover but without margins, and its own
        // visibility decides whether anything is drawn.
        Promotion(
            modifier = Modifier.constrainAs(promotion, ConstrainCover(details)),
            state = state,
            onDialogResult = handleDialogResult(callbacks),
        )

        PlayerDetails(
            state.episode.title,
            state.episode.artist,
            Modifier
                .constrainAs(details, ConstrainArtist(seekBar, spaces))
                .padding(horizontal = spaces.small),
        )

        PlayerSeekBar(
            state.toSeekBarState(),
            Modifier
                .constrainAs(seekBar, ConstrainSeekBar(controls, spaces))
                .padding(horizontal = spaces.small),
            SeekStartCallback(callbacks),
            SeekCallback(callbacks),
        )

        PlayerControls(
            modifier =
                Modifier
                    .constrainAs(controls, ConstrainPlayerControls(spaces))
                    .padding(horizontal = spaces.small),
            state = state,
            callbacks = callbacks,
        )
    }
}

/**
 * Dims the artwork when overlay.isDimmed is true: the whole box fades to 0.7 alpha and a scrim at
 * 0.7 alpha covers the image in the medium shape. Otherwise the overlay is transparent and alpha
 * returns to 1. Both values use the default specs of animateColorAsState and animateFloatAsState,
 * so toggling isDimmed fades instead of jumping.
 */
@Composable
private fun Cover(
    modifier: Modifier,
    state: SharedEpisodePlayerState.Default,
) {
    val coverStyle =
        if (state.overlay.isDimmed) {
            Pair(LocalColors.current.scrim.copy(alpha = 0.7f), 0.7f)
        } else {
            Pair(Color.Transparent, 1f)
        }

    val (tint, alpha) = coverStyle
    val animatedTint by animateColorAsState(targetValue = tint)
    val animatedAlpha by animateFloatAsState(targetValue = alpha)

    Box(modifier = modifier.alpha(animatedAlpha)) {
        CoverImage(Modifier.fillMaxSize(), state.artwork.url)
        // aspectRatio(1f) makes the scrim square within the cover's bounds.
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .aspectRatio(1f)
                    .background(animatedTint, AppTheme.shapes.medium),
        )
    }
}

/**
 * Builds the transport row from state.toControlsState(), sends play/pause to onPlayPause and puts
 * a 34 dp seek button on each side. Seeking back is always enabled, while seeking forward is
 * disabled while playerState is PlayerState.Idle.
 */
@Composable
private fun PlayerControls(
    modifier: Modifier,
    state: SharedEpisodePlayerState.Default,
    callbacks: PlayerListener,
) {
    AudioPlayerControls(
        state.toControlsState(),
        { callbacks.onPlayPause() },
        modifier,
        leadingContent = {
            AudioPlayerIconButton(
                onClick = SeekBackwardCallback(callbacks),
                iconRes = R.drawable.ic_rewind_15,
                contentDescription = stringResource(R.string.accessibilitySeekBack),
                modifier = Modifier.height(34.dp).width(34.dp),
                enabled = true,
            )
        },
        trailingContent = {
            AudioPlayerIconButton(
                onClick = SeekForwardCallback(callbacks),
                iconRes = R.drawable.ic_skip_30,
                contentDescription = stringResource(R.string.accessibilitySeekForward),
                modifier = Modifier.height(34.dp).width(34.dp),
                enabled = state.playerState != PlayerState.Idle,
            )
        },
    )
}

/**
 * While state.hasPromotion() is true, picks the promotion card from overlay.dialog. PremiumPromo
 * and ExPremium get a card with only a positive action, and ExPremium adds the name to its title.
 * PremiumOffer gets a dismissable card that also has a negative action, and any other dialog value
 * draws nothing. The card drops 300 px from above on a bouncy spring (damping 0.6 overshoots),
 * fading in from 0.5 alpha after 100 ms; on exit it slides back up 300 px and fades out.
 */
@Composable
private fun Promotion(
    modifier: Modifier,
    state: SharedEpisodePlayerState,
    onDialogResult: (DialogResult) -> Unit,
) {
    AnimatedVisibility(
        visible = state.hasPromotion(),
        modifier = modifier,
        enter =
            slideInVertically(
                animationSpec = spring(dampingRatio = 0.6f),
                initialOffsetY = promotionEnterOffset,
            ) + fadeIn(animationSpec = tween(delayMillis = 100), initialAlpha = 0.5f),
        exit =
            slideOutVertically(
                targetOffsetY = promotionExitOffset,
            ) + fadeOut(),
    ) {
        val dialog = state.overlay.dialog
        when (dialog) {
            Promotion.PremiumPromo ->
                PromotionContent(
                    title = stringResource(R.string.sharedEpisodePlayerPromotionTitle),
                    text = stringResource(R.string.sharedEpisodePlayerPromotionText),
                    positiveText = stringResource(R.string.sharedEpisodePlayerPromotionPositive),
                    onResult = onDialogResult,
                )
            is Promotion.ExPremium ->
                PromotionContent(
                    title = stringResource(R.string.sharedEpisodePlayerPromotionTitleWithName, dialog.name),
                    text = stringResource(R.string.sharedEpisodePlayerExPremiumPromotionText),
                    positiveText = stringResource(R.string.sharedEpisodePlayerExPremiumPromotionPositive),
                    onResult = onDialogResult,
                )
            Promotion.PremiumOffer ->
                DismissablePromotionContent(
                    title = stringResource(R.string.sharedEpisodePlayerPromotionTitle),
                    text = stringResource(R.string.sharedEpisodePlayerPromotionText),
                    positiveText = stringResource(R.string.sharedEpisodePlayerPromotionPositive),
                    negativeText = stringResource(R.string.sharedEpisodePlayerPromotionNegative),
                    onResult = onDialogResult,
                )
            else -> Unit
        }
    }
}
