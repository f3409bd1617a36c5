/*
 * Shows a full-screen ad made of several parts: a toolbar with a close button; a card with an
 * image, a title, a description, and subscribe and play buttons; a skip button; a clickable text
 * that stops recommendations; and an alert dialog when the state asks for one. Everything shown is
 * read from DialogState, through its ad field and dialogType. Every user action goes straight to
 * an AudioPlayerAdCallbacks method, so nothing here keeps state of its own. The main area is a
 * vertical chain in a ConstraintLayout: card, then skip button, then stop text, with the card
 * taking whatever height is left.
 */
package ads

import android.content.res.Configuration
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import buttons.IconTextButton
import app.designsystem.buttons.OutlinedButtonWithSpinner
import app.designsystem.buttons.LargeButton
import com.pelmerel.R
import app.designsystem.dialogs.DialogResult
import app.designsystem.dialogs.nativeAlertDialog
import app.ui.ScreenBridge
import app.dialog.DialogState
import app.theme2.AppColorsLocal
import app.theme2.AppTheme
import theme.AppTypographyLocal

/**
 * These outlined colors are shared by the play button, the skip button and the subscribe button
 * while unsubscribed. They read theme composition locals, so they can only be built during
 * composition.
 */
@Composable
private fun adButtonColors(): ButtonColors =
    ButtonDefaults.outlinedButtonColors(
        backgroundColor = AppColorsLocal.current.buttonBackground,
        contentColor = AppColorsLocal.current.textPrimary,
    )

@Composable
fun AudioPlayerAd(
    state: DialogState,
    callbacks: AudioPlayerAdCallbacks,
) {
    // Only the top and bottom system bar insets are taken, so side insets such as a landscape
    // cutout do not affect this layout.
    val insets = WindowInsets.systemBars.only(WindowInsetsSides.Top + WindowInsetsSides.Bottom).asPaddingValues()
    // the screen height plus the system bar insets, which are then padded away again
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp + insets.calculateBottomPadding() + insets.calculateTopPadding()

    // Worked case: with screenHeightDp 700, a 24dp top inset and a 48dp bottom inset, the Column
    // is 772dp tall, and its padding leaves 700dp for the toolbar and content.
    Column(modifier = Modifier
        .height(screenHeight)
        .padding(top = insets.calculateTopPadding(), bottom = insets.calculateBottomPadding())) {
        // A bound method reference is passed, so the toolbar calls callbacks.onClose directly.
        Toolbar(callbacks::onClose)

        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = DefaultSpacing)
        ) {
            // These three references form the vertical chain: card above skip button above stop
            // text.
            val (card, skipButton, stopText) = createRefs()

            AdCard(
                modifier = Modifier.constrainAs(card) {
                    linkTo(start = parent.start, end = parent.end)
                    linkTo(top = parent.top, bottom = skipButton.top)
                    width = Dimension.matchParent
                    // fillToConstraints lets the card stretch from the parent top down to the skip
                    // button. The card therefore absorbs all height that the wrap-content skip
                    // button and stop text do not use.
                    height = Dimension.fillToConstraints
                },
                state = state,
                onTogglePodcastFollow = callbacks::togglePodcastFollow,
                onPlayAdOrigin = callbacks::playAdOrigin
            )

            SkipButton(
                modifier = Modifier.constrainAs(skipButton) {
                    linkTo(start = parent.start, end = parent.end)
                    // The skip button sits between the card's bottom and the stop text's top, at
                    // its natural height.
                    linkTo(top = card.bottom, bottom = stopText.top)
                    height = Dimension.wrapContent
                },
                state = state,
                callbacks = callbacks
            )

            // Tapping this text only calls stopAds. Any confirmation dialog appears only if the
            // resulting state sets the matching dialogType.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(stopText) {
                        linkTo(start = parent.start, end = parent.end)
                        linkTo(top = skipButton.bottom, bottom = parent.bottom)
                        height = Dimension.wrapContent
                    }
                    .clickable(onClick = callbacks::stopAds),
                text = stringResource(R.string.stopPersonalRecommendations),
                color = AppColorsLocal.current.textSecondary,
                textAlign = TextAlign.Center
            )
        }

        // This is composed after the layout on every recomposition, but it emits a dialog only for
        // one dialog type.
        Dialogs(
            state = state,
            onDialogResult = callbacks::onDialogResult
        )
    }
}

/**
 * card that shows the ad
 *
 * @param modifier
 * @param state
 * @param onTogglePodcastFollow - handler for clicking subscribe button
 * @param onPlayAdOrigin - handler for clicking play button
 */
@Composable
private fun AdCard(
    modifier: Modifier,
    state: DialogState,
    onTogglePodcastFollow: () -> Unit,
    onPlayAdOrigin: () -> Unit
) {
    // The spacing values are read here, outside the constrainAs lambdas, so that those lambdas
    // only use plain Dp values.
    val spacingMedium = AppTheme.spaces.medium
    val spacingLarge = AppTheme.spaces.large
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(AppTheme.spaces.medium),
        color = AppTheme.colors.cardBackground
    ) {
        ConstraintLayout(
            modifier = Modifier.padding(horizontal = spacingLarge)
        ) {
            val (image, content) = createRefs()
            // The buttons reference is created on its own, but it plays the same role in the chain
            // as image and content.
            val buttons = createRef()
            // The ad image is loaded from state.ad.imageUrl, with ic_home as the placeholder, and
            // is cropped to fill its bounds.
            ScreenBridge.renderWithState(
                state.ad.imageUrl,
                modifier = Modifier
                    .constrainAs(image) {
                        linkTo(
                            start = parent.start,
                            end = parent.end,
                            startMargin = spacingMedium,
                            endMargin = spacingMedium
                        )
                        linkTo(top = parent.top, bottom = content.top, topMargin = spacingMedium)
                        // The image height fills the space between the parent top (after a medium
                        // margin) and the content. aspectRatio(1f) then keeps it square, and it is
                        // tilted 2 degrees counterclockwise, shadowed and clipped to small rounded
                        // corners.
                        height = Dimension.fillToConstraints
                    }
                    .aspectRatio(1f)
                    .rotate(-2f)
                    .shadow(spacingMedium)
                    .clip(RoundedCornerShape(AppTheme.spaces.extraSmall)),
                contentScale = ContentScale.Crop,
                placeholderRes = R.drawable.ic_home
            )

            CardContent(
                modifier = Modifier.constrainAs(content) {
                    linkTo(start = parent.start, end = parent.end)
                    linkTo(top = image.bottom, bottom = buttons.top, topMargin = spacingLarge)
                    // preferredWrapContent lets the text keep its natural height but shrink when
                    // the image and buttons leave too little room.
                    height = Dimension.preferredWrapContent
                },
                state = state
            )

            // The buttons close the chain at the card bottom with a large bottom margin. Their
            // three flags come straight from state.ad.
            CardButtons(
                subscribed = state.ad.isSubscribed,
                isPlayEnabled = state.ad.isPlayEnabled,
                isPlayLoading = state.ad.isPlayLoading,
                modifier = Modifier.constrainAs(buttons) {
                    linkTo(start = parent.start, end = parent.end)
                    linkTo(
                        top = content.bottom,
                        bottom = parent.bottom,
                        topMargin = spacingMedium,
                        bottomMargin = spacingLarge
                    )
                },
                onSubscribeClick = onTogglePodcastFollow,
                onPlayClick = onPlayAdOrigin
            )
        }
    }
}

/**
 * card's action buttons for advertisement
 *
 * @param subscribed
 * @param isPlayEnabled
 * @param isPlayLoading
 * @param modifier
 * @param onSubscribeClick - handler for clicking subscribe button
 * @param onPlayClick - handler for clicking play button
 */
@Composable
private fun CardButtons(
    subscribed: Boolean,
    isPlayEnabled: Boolean,
    isPlayLoading: Boolean,
    modifier: Modifier,
    onSubscribeClick: () -> Unit,
    onPlayClick: () -> Unit
) {
    // The same 1dp border is given to both buttons so they match.
    val border = BorderStroke(1.dp, AppColorsLocal.current.border)
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spaces.small)
    ) {
        // With subscribed true, the label reads "subscribed" on buttonBackground with textOnButton
        // color. With false, it reads "subscribe" in the shared outlined colors.
        val text = if (subscribed) {
            stringResource(R.string.subscribed)
        } else {
            stringResource(R.string.subscribe)
        }
        val colors = if (subscribed) {
            ButtonDefaults.outlinedButtonColors(
                backgroundColor = AppTheme.colors.buttonBackground,
                contentColor = AppColorsLocal.current.textOnButton,
            )
        } else {
            adButtonColors()
        }

        // The two weights of 0.5 split the row width equally once the small gap has been taken
        // out.
        LargeButton(
            text = text,
            onClick = onSubscribeClick,
            modifier = Modifier.weight(0.5f),
            border = border,
            colors = colors
        )

        // The play button shows a spinner while isPlayLoading is true and is disabled when
        // isPlayEnabled is false. The two flags are independent, so it can spin while enabled.
        OutlinedButtonWithSpinner(
            modifier = Modifier.weight(0.5f),
            text = stringResource(id = R.string.APPlay),
            spinning = isPlayLoading,
            enabled = isPlayEnabled,
            colors = adButtonColors(),
            border = border,
            onClick = onPlayClick
        )
    }
}

/**
 * renders the ad content
 *
 * @param modifier
 * @param state
 */
@Composable
private fun CardContent(modifier: Modifier = Modifier, state: DialogState) {
    val typography = AppTypographyLocal.current
    val descriptionSpacing = AppTheme.spaces.small
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title is cut to one line with an ellipsis, so long titles never push the description
        // down.
        Text(
            text = state.ad.title,
            style = typography.title,
            color = AppColorsLocal.current.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The description is centered and capped at four lines. This cap is what lets the content
        // height stay predictable inside the card chain.
        Text(
            modifier = Modifier.padding(top = descriptionSpacing),
            text = state.ad.description,
            textAlign = TextAlign.Center,
            style = typography.body,
            color = AppColorsLocal.current.textSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 4
        )
    }
}

@Composable
private fun Dialogs(state: DialogState, onDialogResult: (DialogResult) -> Unit) {
    // Only AlternateDialogType produces a dialog. Any other type composes nothing here.
    if (state.dialogType == DialogState.DialogType.AlternateDialogType) {
        // The dialog's outcome is delivered as a DialogResult through onDismiss, and the caller
        // decides what each result means.
        nativeAlertDialog(
            text = stringResource(R.string.stopRecommendationsDialogMessage),
            positiveButtonText = stringResource(R.string.stopRecommendationsDialogConfirmButton),
            negativeButtonText = stringResource(R.string.cancel),
            onDismiss = onDialogResult
        )
    }
}

/**
 * renders the skip button
 *
 * @param modifier
 * @param state
 * @param callbacks
 */
@Composable
private fun SkipButton(modifier: Modifier, state: DialogState, callbacks: AudioPlayerAdCallbacks) {
    // The vertical padding is applied after the constrainAs modifier, so it adds space inside the
    // button's constrained slot. The label text comes from state.ad.skipButtonText, next to an
    // animated equalizer icon.
    IconTextButton(
        modifier = modifier.padding(vertical = AppTheme.spaces.medium),
        text = state.ad.skipButtonText,
        contentDescription = stringResource(id = R.string.skip_recommendation),
        iconRes = R.drawable.ic_equalizer_animated,
        isAnimated = true,
        onClick = callbacks::skipAd,
        colors = adButtonColors()
    )
}

/**
 * renders screen's toolbar
 *
 * @param onClose handler for clicking close button
 */
@Composable
private fun Toolbar(onClose: () -> Unit) {
    val typography = AppTypographyLocal.current

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = AppTheme.spaces.extraSmall)
    ) {
        val (closeButton, title) = createRefs()

        IconButton(
            onClick = onClose,
            modifier = Modifier.constrainAs(closeButton) {
                // A bias of 0 pins the close button to the start edge, while the vertical link
                // centers it.
                linkTo(start = parent.start, end = parent.end, bias = 0f)
                linkTo(top = parent.top, bottom = parent.bottom)
            }
        ) {
            // The icon has no content description, so it is not announced separately from its
            // button.
            Icon(imageVector = Icons.Default.Close, contentDescription = null)
        }

        // title
        Text(
            text = stringResource(R.string.personalisedRecommendationForYou),
            textAlign = TextAlign.Center,
            style = typography.heading,
            modifier = Modifier
                .padding(horizontal = AppTheme.spaces.extraLarge)
                .constrainAs(title) {
                    // The title spans the full toolbar width and is centered. Its extraLarge
                    // horizontal padding keeps the text clear of the close button, and matchParent
                    // height makes it fill the toolbar vertically.
                    linkTo(start = parent.start, end = parent.end)
                    linkTo(top = parent.top, bottom = parent.bottom)
                    height = Dimension.matchParent
                }
        )
    }
}

/**
 * This is the horizontal padding of the main ConstraintLayout below the toolbar.
 */
private val DefaultSpacing = 32.dp
