/*
 * Composes a dismissible podcast banner card as a ConstraintLayout with a fixed 0.8 aspect ratio.
 * It stacks a background, a close button pinned top-end, a details column and an action row pinned
 * to the bottom. BigBoldBetBanner resolves the card theme and the background colour once and
 * passes them down, so the text gradient and the action row's fill share that colour. The details
 * box is stretched between the close button and the action row and takes whatever height is left.
 * Every tap goes out through BannerDismissHandler callbacks, and nothing here remembers state.
 */
package banner

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.pelmerel.R
import app.designsystem.buttons.ButtonsDefaults
import app.designsystem.buttons.IconButton
import components.textButton
import app.theme2.AppColorsLocal
import app.theme2.DimensLocal
import designsystem.TypographyLocal
import androidx.compose.foundation.layout.navigationBarsPadding
import home.ActionType
import home.cards.ui.AppTheme
import home.BannerBackground
import home.BannerGradient
import home.cards.ui.CollectionCardDetailsDescription
import home.cards.ui.HomeFeedCardThemes
import app.player.state.PlayerState
import app.testing.PlayerElement
import testtag.testIdTag
import util.parseColorOrDefault

/**
 * A fixed square size for the close icon, independent of the grid dimensions.
 */
private val DismissButtonSize = 32.dp

@Composable
fun BigBoldBetBanner(
    index: Int,
    state: BannerState.BannerContent,
    callbacks: BannerDismissHandler,
) {
    val colorTheme = HomeFeedCardThemes.themeFor(state.cardTheme)
    val colors = AppColorsLocal.current
    // The colour from the background spec, with colors.body1 passed to parseColorOrDefault as the
    // default.
    val color = state.background.color.parseColorOrDefault(colors.body1)

    // A tap anywhere on the card calls onBannerClick, except where an inner clickable (title,
    // description, buttons, close) takes the tap first.
    ConstraintLayout(
        modifier = Modifier
            .aspectRatio(0.8f)
            .clickable { callbacks.onBannerClick(state.podcast) },
    ) {
        // These references tie the three pieces together, and details is positioned only relative
        // to the other two.
        val (dismiss, details, actions) = createRefs()

        // It is composed first, so every later child draws on top of it.
        BannerBackground(state.background)
        // Passing index lets the handler tell which banner in a list was dismissed.
        DismissButton(dismiss, onDismiss = { callbacks.onDismiss(index) })
        Box(
            modifier = Modifier.constrainAs(details) {
                // Without fillToConstraints the box would wrap its content and sit centred between
                // the two anchors. With it, the box fills the gap and its BottomStart alignment
                // pushes the text down against the action row.
                linkTo(top = dismiss.bottom, bottom = actions.top)
                height = Dimension.fillToConstraints
            },
            contentAlignment = Alignment.BottomStart,
        ) {
            Details(color, colorTheme, state, callbacks)
        }
        ActionButtons(state, color, colorTheme, actions, callbacks)
    }
}

@Composable
private fun ConstraintLayoutScope.DismissButton(
    ref: ConstrainedLayoutReference,
    onDismiss: () -> Unit,
) {
    val grid = DimensLocal.current
    Box(
        modifier = Modifier.padding(horizontal = grid.medium).navigationBarsPadding()
            .constrainAs(ref) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            },
    ) {
        // The string resource gives screen readers a label for the action, and the test tag lets
        // UI tests find the button.
        IconButton(
            painter = painterResource(R.drawable.ic_close_bold),
            contentDescription = stringResource(R.string.featureRecall_dismiss),
            onClick = onDismiss,
            modifier = Modifier
                .size(DismissButtonSize)
                .testIdTag(PlayerElement.BBB_DISMISS),
            parameters = DismissIconColors(),
        )
    }
}

@Composable
private fun Details(
    backgroundColor: Color,
    theme: AppTheme,
    bannerContent: BannerState.BannerContent,
    callbacks: BannerDismissHandler,
) {
    val grid = DimensLocal.current
    // The gradient fades the banner colour in behind the text
    val gradient = Brush.verticalGradient(*BannerGradient.colorStops(backgroundColor))
    // Arrangement.Bottom keeps the title and description at the foot of the column, next to the
    // action row, whose solid fill is the same colour the gradient fades into.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(gradient)
            .padding(horizontal = grid.medium),
        verticalArrangement = Arrangement.Bottom,
    ) {
        // The title is cut to one line with an ellipsis, and its own click handler calls
        // onTitleClick instead of the card's handler.
        Text(
            modifier = Modifier
                .padding(top = grid.small, bottom = grid.xSmall)
                .clickable { callbacks.onTitleClick(bannerContent.podcast) },
            text = bannerContent.title,
            overflow = TextOverflow.Ellipsis,
            style = TypographyLocal.current.title,
            color = theme.colors.text,
            maxLines = 1,
        )
        // One line, not expandable, so the description cannot grow the details area.
        CollectionCardDetailsDescription(
            modifier = Modifier.clickable { callbacks.onDescriptionClick(bannerContent.podcast) },
            text = bannerContent.description,
            color = theme.colors.text,
            maxLines = 1,
            isExpandable = false,
        )
    }
}

@Composable
private fun ConstraintLayoutScope.ActionButtons(
    bannerContent: BannerState.BannerContent,
    backgroundColor: Color,
    theme: AppTheme,
    ref: ConstrainedLayoutReference,
    callbacks: BannerDismissHandler,
) {
    val grid = DimensLocal.current
    // Read once and used only to choose the first button's label.
    val isSubscribed = bannerContent.podcast.subscription.isSubscribed
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(start = grid.medium, top = grid.large, end = grid.medium, bottom = grid.medium)
            .constrainAs(ref) {
                // Only the bottom is linked, and the width comes from fillMaxWidth.
                bottom.linkTo(parent.bottom)
            },
        horizontalArrangement = Arrangement.Center,
    ) {
        // Both buttons have weight 1f, so they split the row evenly, and their xSmall end and
        // start padding leave a gap of twice xSmall between them.
        textButton(
            modifier = Modifier
                .weight(1f)
                .padding(end = grid.xSmall),
            text = if (isSubscribed) stringResource(R.string.subscribed) else stringResource(R.string.subscribe),
            border = ButtonsDefaults.outlineBorder().copy(brush = SolidColor(theme.colors.border)),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = theme.colors.primary.copy(alpha = 0.05f),
                contentColor = theme.colors.secondary,
            ),
            onClick = {
                callbacks.onActionClick(ActionType.FOLLOW)
            },
        )
        textButton(
            modifier = Modifier
                .weight(1f)
                .padding(start = grid.xSmall),
            text = when (bannerContent.playerState) {
                PlayerState.Playing -> stringResource(R.string.APPause)
                PlayerState.Paused, PlayerState.Stopped -> stringResource(R.string.resume)
                else -> stringResource(R.string.playNow)
            },
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = theme.colors.primary,
                contentColor = theme.colors.onPrimary,
            ),
            onClick = {
                callbacks.onPlayClick()
            },
        )
    }
}
