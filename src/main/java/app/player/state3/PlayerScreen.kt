/*
 * Lays out the full player as a column: a screen-tall constrained area, then a comments summary
 * and a description below it. Children take a `PlayerUIState` provider and call it where they need
 * state, so each read gets the state current at that call. The column's background is a
 * palette-based tint worked out from the current item's image URL. In the constrained area the
 * toolbar is pinned to the top and the bottom actions to the bottom. The controls sit on the
 * bottom actions, and the carousel stretches over whatever height is left between the toolbar and
 * the controls.
 */
package app.player.state3

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.comments.CommentsState
import app.comments.summary.CommentsSummary
import app.media.actionbar.BottomActions
import app.media.actionbar.PrimaryActionBar
import app.media.description.Description
import app.palette.animatedPalette
import app.palette.backgroundColor
import app.player.toolbar.PlayerToolbar
import app.seekbar.ui.Seekbar
import app.testing.PlayerElement
import app.testing.testIdTag
import app.theme2.DimensLocal
import app.util.dpToPx
import com.pelmerel.R
import community.reactions.ui.LocalAnimatedReactionsState
import media.carousel.ui.CarouselState
import reactions.ui.CommunityReactions

/**
 * While comments are not idle, the actions are swapped for a 48 dp spacer. Both branches get the
 * same modifier, so `actionBarRef` stays constrained and the controls above it keep their anchor.
 */
@Composable
private fun BottomActionsContainer(
    modifier: Modifier,
    state: PlayerUIState,
    callbacks: PlayerCallbacks
) {
    if (!state.isCommentsNotIdle) {
        BottomActions(
            state = state,
            callbacks = callbacks,
            modifier = modifier
        )
    } else {
        Spacer(
            modifier
                .height(48.dp)
        )
    }
}

@Composable
fun Player(
    playerStateProvider: () -> PlayerUIState,
    callbacks: PlayerCallbacks,
    modifier: Modifier = Modifier,
    onCloseClick: () -> Any? = {},
) {
    // `animatedPalette` is called on the caller's modifier, and the modifier it returns styles the
    // whole column. The lambda gets a palette and a colour and returns the derived background
    // colour at 35% alpha.
    val animatedColor = modifier.animatedPalette(
        playerStateProvider().mediaContentState.currentItemImageUrl,
        R.color.bg_secondary
    ) { palette, color ->
        palette.backgroundColor(color).copy(alpha = 0.35f)
    }

    Column(
        modifier = animatedColor
    ) {
        PlayerContent(
            playerStateProvider,
            playerCallbacks = callbacks,
            modifier = testIdTag(Modifier, PlayerElement.PLAYER_ALL_PLAYER_SECTION),
            onCloseClick = onCloseClick
        )

        val comStateProvider = playerStateProvider()

        // The summary is only left out in `FeatureDisabledState`; every other comments state shows
        // it.
        if (comStateProvider.commentsState != CommentsState.FeatureDisabledState) {
            CommentsSummary(
                commentsState = comStateProvider.commentsState,
                modifier = Modifier.graphicsLayer {
                    // The summary is moved 48 dp up, converted to pixels, so it overlaps the
                    // bottom of the player content. A `graphicsLayer` translation only changes
                    // drawing, not layout, so the `Description` is still placed below the
                    // summary's unshifted bounds.
                    translationY = dpToPx(48) * -1f
                },
                onShowCommentsSummaryAction = callbacks::onShowCommentsBottomSheet
            )
        }

        Description(
            state = playerStateProvider().descriptionState,
            modifier = Modifier
                .background(Color.Black)
                .padding(horizontal = DimensLocal.current.size4x)
                .padding(top = DimensLocal.current.size6x),
            onShareAction = callbacks::openShareModal
        )

    }
}

@Composable
fun PlayerContent(
    playerStateProvider: () -> PlayerUIState,
    playerCallbacks: PlayerCallbacks,
    modifier: Modifier = Modifier,
    onCloseClick: () -> Any? = {},
) {
    // The configuration and the system bar insets together give the fixed height of the
    // constrained area.
    val configuration = LocalConfiguration.current
    val insets = WindowInsets.systemBars
        .only(WindowInsetsSides.Bottom + WindowInsetsSides.Top)
        .asPaddingValues()

    // The content is one screen high plus the vertical system bar insets
    val screenHeight =
        configuration.screenHeightDp.dp + insets.calculateBottomPadding() + insets.calculateTopPadding()
    // The height is applied before the top padding, so the constraints get the height minus the
    // top inset: 848 dp in the example above.
    ConstraintLayout(
        modifier = modifier
            .height(screenHeight)
            .padding(top = insets.calculateTopPadding()),
    ) {
        val (toolbarRef, carouselRef, controls) = createRefs()
        val actionBarRef = createRef()

        PlayerToolbar(
            playerStateProvider().toolbarState,
            callbacks = playerCallbacks,
            Modifier.constrainAs(toolbarRef) {
                top.linkTo(parent.top)
                linkTo(start = parent.start, end = parent.end)
            }
        )

        // Fills the space between the toolbar and the controls
        PlayerCarousel(
            playerStateProvider().mediaContentState,
            playerCallbacks,
            onCloseClick,
            Modifier.constrainAs(carouselRef) {
                // The carousel has no size of its own here. It gets whatever remains between the
                // toolbar's bottom and the controls' top, so taller controls shrink it.
                linkTo(top = toolbarRef.bottom, bottom = controls.top)
                linkTo(start = parent.start, end = parent.end)
                height = Dimension.fillToConstraints
                width = Dimension.fillToConstraints
            },
            true
        )

        PlayerControls(
            playerStateProvider = playerStateProvider,
            callbacks = playerCallbacks,
            modifier = Modifier.constrainAs(controls) {
                // The controls have only a bottom link, so their height comes from their content
                // and they grow upwards from the action bar.
                bottom.linkTo(actionBarRef.top)
                linkTo(start = parent.start, end = parent.end)
            }
        )

        BottomActionsContainer(
            modifier = Modifier
                .constrainAs(actionBarRef) {
                    // Everything above this is chained from here, so the action bar sets the base
                    // for the controls and, through them, for the carousel.
                    bottom.linkTo(parent.bottom)
                    linkTo(start = parent.start, end = parent.end)
                    width = Dimension.fillToConstraints
                }
                .padding(horizontal = DimensLocal.current.size2x),
            state = playerStateProvider(),
            callbacks = playerCallbacks
        )

    }
}

@Composable
private fun PlayerControls(
    playerStateProvider: () -> PlayerUIState,
    callbacks: PlayerCallbacks,
    modifier: Modifier = Modifier,
) {
    // This can be null. A seek then does not move the reactions offset.
    val reactionsState = LocalAnimatedReactionsState.current
    val dimens = DimensLocal.current
    Column(
        modifier = modifier
            .animateContentSize()
            .padding(horizontal = dimens.size6x)
            .padding(top = dimens.size4x),
        verticalArrangement = Arrangement.Center
    ) {
        // The creator header is only drawn for `CarouselUIState`. For other carousel states the
        // column starts directly at the seekbar.
        when (val author = playerStateProvider().mediaContentState) {
            is CarouselState.CarouselUIState -> {
                CreatorHeader(
                    title = author.title,
                    subtitle = author.subtitle,
                    onClick = callbacks::openCreatorPage,
                    config = CreatorHeaderConfig.from(author.creator).copy(isInPlayer = true),
                    onDismiss = { callbacks.onDismiss() }
                )
            }
            else -> {}
        }

        // Seekbar for the current playback position
        Seekbar(
            state = playerStateProvider().seekbarState,
            callbacks = callbacks,
            onSeek = { reactionsState?.setOffset(it) }
        )

        // Primary action bar
        PrimaryActionBar(
            state = playerStateProvider().primaryActionBarState,
            callbacks = callbacks,
            modifier = Modifier.padding(vertical = DimensLocal.current.size4x),
            isShareVisible = true
        )

        // Community reactions section
        CommunityReactions(
            state = playerStateProvider().reactionsState,
            callbacks = callbacks,
            modifier = Modifier.padding(
                vertical = DimensLocal.current.size1x
            )
        )
    }
}
