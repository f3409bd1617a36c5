/*
 * Builds two layouts of a news recall card in Jetpack Compose. Each is a rounded ConstraintLayout
 * with a fixed 0.76 width-to-height ratio, in which a full-bleed RecallCardNewsImage sits behind a
 * title, a date/duration row with a play button, and either a tag row or a top button. The image,
 * title, play and top-button clicks each call the matching RecallCallbacks method with uiState.id,
 * so the card keeps no state of its own. The V2 layout uses a guideline and invisible spacers to
 * decide how far down the title begins.
 */
package obsavik

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.pelmerel.R
import image.RemoteImage
import recall.RecallCardUiState
import app.theme2.AppColorsLocal
import app.theme2.DimensLocal
import app.theme2.Grid
import app.theme2.TypographyDefaults
import kotlin.collections.listOf

@Composable
fun RecallCardNews(
    uiState: RecallCardUiState,
    dateText: String,
    durationText: String,
    callbacks: RecallCallbacks,
    modifier: Modifier = Modifier,
    grid: Grid = DimensLocal.current
) {
    val imageUrl = uiState.imageUrl
    // clip comes before background so the background is painted inside the rounded shape;
    // aspectRatio(0.76f) makes the height width/0.76, e.g. 360 wide gives about 474 tall.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(grid.size2x))
            .aspectRatio(0.76f)
            .background(AppColorsLocal.current.background)
    ) {
        val (titleRef, infoRef) = createRefs()
        val (imageRef, tagsRef) = createRefs()
        // The image is declared first, so the tags, title and info row composed after it are drawn
        // on top of it.
        RecallCardNewsImage(
            imageUrl,
            {callbacks.onImageClick(uiState.id)},
            modifier = Modifier.constrainAs(imageRef) {
                // Linking all four edges to the parent with fillToConstraints on both axes
                // stretches the image box over the whole card.
                linkTo(start = parent.start, top = parent.top, end = parent.end, bottom = parent.bottom)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            })
        // Padding is applied before constrainAs, so the tags are inset by size1x from the card's
        // top-end corner.
        RecallCardTags(
            uiState.id,
            uiState.tags,
            callbacks,
            AppColorsLocal.current.textPrimary,
            Modifier
                .padding(DimensLocal.current.size1x)
                .constrainAs(tagsRef) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
        )
        RecallCardTitleText(
            text = uiState.title,
            typography = TypographyDefaults.current.heading1,
            modifier = Modifier.constrainAs(titleRef) {
                linkTo(start = parent.start, end = parent.end, startMargin = grid.size1x, endMargin = grid.size1x)
                // The title has no top link and hangs from the info row's top, so it grows upward
                // as its text wraps.
                bottom.linkTo(infoRef.top)
                width = Dimension.fillToConstraints
            },
            onClick = { callbacks.onTitleClick(uiState.id) }
        )
        // This layout colours the duration white; V2 passes textSecondary instead.
        RecallCardDateDurationTextAndPlayButton(
            buttonState = uiState.playButtonState,
            dateText = dateText,
            durationText = durationText,
            duration = AppColorsLocal.current.white,
            modifier = Modifier
                .padding(start = grid.size1x, end = grid.size1x, bottom = grid.size1x)
                .constrainAs(infoRef) {
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                }, onClick = { callbacks.onPlayClick(uiState.id) }

        )
    }
}

/**
 * Shows the remote image as a square at the top of the clickable box and overlays a column that
 * fades into a solid background band. The click target covers the whole box, including the
 * overlay.
 */
@Composable
fun RecallCardNewsImage(
    imageUrl: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier

    ) {
Box(modifier = modifier.fillMaxWidth().clickable { onClick() }){
    RemoteImage(
        model = imageUrl,
        modifier = Modifier.aspectRatio(1f),
        placeholder = R.drawable.img_dbg_munchkin,
    )
    // Fades the lower part of the image into the card background
    Column(modifier = Modifier.fillMaxWidth()) {
        // The weights sum to 1 and split the height 38/38/24: clear, gradient, solid. In a
        // 0.76-ratio card the square image covers the top 76% of the height, so the gradient ends
        // where the image ends and the solid band fills the remaining 24%.
        Spacer(modifier = Modifier.weight(0.38f))
        Box(modifier = Modifier
            .fillMaxSize()
            .weight(0.38f)
            .background(Brush.verticalGradient(listOf(Color.Transparent, AppColorsLocal.current.background))))
        Box(modifier = Modifier
            .fillMaxSize()
            .weight(0.24f)
            .background(AppColorsLocal.current.background))
    }
}
}
/**
 * Same card data as RecallCardNews, but it shows a top button instead of tags. The title is a
 * body1 block confined between a square region at the top left and the info row.
 */
@Composable
fun RecallCardNewsV2(
    uiState: RecallCardUiState,
    dateText: String,
    durationText: String,
    callbacks: RecallCallbacks,
    modifier: Modifier = Modifier
) {
    val grid = DimensLocal.current
    ConstraintLayout(
        modifier = modifier.fillMaxWidth().clip(RoundedCornerShape(grid.size2x)).aspectRatio(0.76f)
            .background(AppColorsLocal.current.background)
    ) {
        val (titleRef, infoRef, topButtonRef) = createRefs()
        val (imageRef, guideSpacerRef, squareSpacerRef) = createRefs()
        // The guideline is placed at 52% of the card width from the start edge.
        val guideline = createGuidelineFromStart(0.52f)
        // Fixed-width spacer right of the guideline; the square spacer up to it sets where the title starts
        Spacer(modifier = Modifier.constrainAs(guideSpacerRef) {
            start.linkTo(guideline)
            width = Dimension.value(grid.size1x)
        })
        // aspectRatio(1f) with fillToConstraints makes this spacer as tall as it is wide. Example
        // with width 300 and size1x 8: the guideline is at 156 and the guide spacer ends at 164,
        // so the square is 156 wide and its bottom is at 8 + 156 = 164.
        Spacer(modifier = Modifier.aspectRatio(1f).constrainAs(squareSpacerRef) {
            top.linkTo(parent.top, margin = grid.size1x)
            start.linkTo(parent.start, margin = grid.size1x)
            end.linkTo(guideSpacerRef.end)
            width = Dimension.fillToConstraints
        })
        RecallCardNewsImage(
            uiState.imageUrl,
            {callbacks.onImageClick(uiState.id)},
            modifier = Modifier.constrainAs(imageRef) {
                linkTo(start = parent.start, top = parent.top, end = parent.end, bottom = parent.bottom)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            })
        RecallCardTopButton(
            uiState.topButtonState,
            { callbacks.onTopButtonClick(uiState.id) },
            Modifier.constrainAs(topButtonRef) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            }
        )
        RecallCardTitleTextV2(
            text = uiState.title,
            typography = TypographyDefaults.current.body1,
            modifier = Modifier.constrainAs(titleRef) {
                // The top is bound to the square spacer's bottom and the bottom to the info row's
                // top, and fillToConstraints on the height makes the title fill exactly that
                // vertical gap.
                linkTo(
                    start = parent.start,
                    top = squareSpacerRef.bottom,
                    end = parent.end,
                    bottom = infoRef.top,
                    startMargin = grid.size1x,
                    endMargin = grid.size1x
                )
                bottom.linkTo(infoRef.top)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            },
            onClick = { callbacks.onTitleClick(uiState.id) }
        )
        RecallCardDateDurationTextAndPlayButton(
            buttonState = uiState.playButtonState,
            dateText = dateText,
            durationText = durationText,
            duration = AppColorsLocal.current.textSecondary,
            modifier = Modifier
                .padding(start = grid.size1x, end = grid.size1x, bottom = grid.size1x)
                .constrainAs(infoRef) {
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                }, onClick = { callbacks.onPlayClick(uiState.id) }

        )
    }
}
