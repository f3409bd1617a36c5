/*
 * Lays out an episode recall card in two variants that share one outer frame: a full-width,
 * rounded, card-coloured ConstraintLayout whose height follows its width. Both variants put a
 * clickable square image at the top start, a title that stretches between the image and the
 * footer, and a footer with date, duration and play button pinned to the bottom start. Each click
 * handler passes uiState.id to the matching RecallCallbacks method. The first variant ends the
 * image at an options menu in the top end corner; the second ends it at a guideline and puts a
 * dismiss button in that corner.
 */
package obsavik

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.pelmerel.R
import app.theme2.image
import image.RemoteImage
import recall.RecallCardUiState
import spacing.HorizontalSpacer
import app.theme2.AppTheme
import theme.Dimens
import theme.LocalColors
import theme.LocalDimens
import theme.LocalTypography

@Composable
public fun RecallCardEpisode(
    uiState: RecallCardUiState,
    dateText: String,
    durationText: String,
    callbacks: RecallCallbacks,
    modifier: Modifier = Modifier,
    dimens: Dimens = LocalDimens.current,
) {
    // The 0.76 ratio makes the card taller than wide, so a 200 dp wide card is about 263 dp tall
    // (200 / 0.76). The clip comes before the background, so the fill is cut to the rounded
    // corners.
    ConstraintLayout(
      modifier =
        modifier
          .fillMaxWidth()
          .clip(RoundedCornerShape(dimens.cornerRadius))
          .aspectRatio(0.76f)
          .background(LocalColors.current.cardBackground)
    ) {
      // Each ref names one child, so a child's constraints can link to a sibling that is laid out
      // later, as the image does with menuRef.
      val (imageRef, menuRef) = createRefs()
      val (titleRef, footerRef) = createRefs()

      // Episode Image area
      RecallCardEpisodeImage(
        imageUrl = uiState.imageUrl,
        onClick = { callbacks.onClick(uiState.id) },
        modifier =
          Modifier.constrainAs(imageRef) {
            top.linkTo(parent.top, margin = dimens.size1x)
            start.linkTo(parent.start, margin = dimens.size1x)
            // The image's end follows the menu's start, so with fillToConstraints its width is
            // what remains after the start margin, the gap and the menu. The square inner image
            // then takes its height from that width.
            end.linkTo(menuRef.start, margin = dimens.gap)
            width = Dimension.fillToConstraints
          },
      )

      // Options menu in the top end corner
      RecallCardOptionsMenu(
        uiState.id,
        uiState.menuOptions,
        callbacks,
        LocalColors.current.iconTint,
        Modifier.padding(dimens.size1x).constrainAs(menuRef) {
          top.linkTo(parent.top)
          end.linkTo(parent.end)
        },
      )

      // Title text area
      RecallCardTitleText(
        title = uiState.title,
        LocalTypography.current.cardTitle,
        { callbacks.onTitleClick(uiState.id) },
        modifier =
          Modifier.constrainAs(titleRef) {
            // With both dimensions set to fillToConstraints, the title fills exactly the box
            // between the image bottom, the footer top and the side margins. A long title stays
            // inside that box.
            linkTo(start = parent.start, end = parent.end, startMargin = dimens.size1x, endMargin = dimens.size1x)
            bottom.linkTo(footerRef.top)
            top.linkTo(imageRef.bottom)
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
          },
      )

      // Footer area with date, duration text and play button area
      RecallCardDateDurationTextAndPlayButton(
        playButtonState = uiState.playButtonState,
        dateText = dateText,
        durationText = durationText,
        LocalColors.current.textSecondary,
        modifier =
          Modifier.padding(start = dimens.size1x, bottom = dimens.size1x, end = dimens.size1x)
            .constrainAs(footerRef) {
              // Only start and bottom are linked, so the footer keeps its own width. Its padding
              // gives the same 1x inset that margins give the other children.
              start.linkTo(parent.start)
              bottom.linkTo(parent.bottom)
            },
        onPlayButtonClick = { callbacks.onPlayClick(uiState.id) },
      )
    }
}

/**
 * Clips before clickable, so the touch area follows the image shape. The inner RemoteImage is
 * forced square by aspectRatio(1f) and gets a bundled placeholder drawable.
 */
@Composable
public fun RecallCardEpisodeImage(
    imageUrl: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
  Box(modifier = modifier.clip(AppTheme.shapes.image).clickable { onClick() }) {
    RemoteImage(
      model = imageUrl,
      modifier = Modifier.aspectRatio(1f).clip(AppTheme.shapes.image),
      placeholder = R.drawable.img_dbg_munchkin,
    )
  }
}

@Composable
public fun RecallCardEpisodeV2(
    uiState: RecallCardUiState,
    dateText: String,
    durationText: String,
    callbacks: RecallCallbacks,
    modifier: Modifier = Modifier,
    dimens: Dimens = LocalDimens.current,
) {
    ConstraintLayout(
      modifier =
        modifier
          .fillMaxWidth()
          .clip(RoundedCornerShape(dimens.cornerRadius))
          .aspectRatio(0.76f)
          .background(LocalColors.current.cardBackground)
    ) {
      val (imageRef, spacerRef, imageIconRef) = createRefs()
      val (titleRef, footerRef) = createRefs()
      // The guideline sits at 52% of the card's width, so a 200 dp card places it at 104 dp.
      val spacerGuideline = createGuidelineFromStart(0.52f)

      // Fixed-width spacer after the guideline; the image ends where it ends
      HorizontalSpacer(
        Modifier.constrainAs(spacerRef) {
          start.linkTo(spacerGuideline)
          // The spacer is 1x wide from the guideline, and the image ends at the spacer's end. The
          // image's end edge therefore lands at 52% of the width plus 1x, whatever the corner
          // button's size.
          width = Dimension.value(dimens.size1x)
        }
      )

      // Episode Image area
      RecallCardEpisodeImage(
        imageUrl = uiState.imageUrl,
        onClick = { callbacks.onClick(uiState.id) },
        modifier =
          Modifier.constrainAs(imageRef) {
            top.linkTo(parent.top, margin = dimens.size1x)
            start.linkTo(parent.start, margin = dimens.size1x)
            end.linkTo(spacerRef.end)
            width = Dimension.fillToConstraints
          },
      )

      // Reports the click through onMoreClick with the card id. No other child links to this
      // button.
      RecallCardDismissButton(
        uiState.dismissButtonState,
        onClick = { callbacks.onMoreClick(uiState.id) },
        modifier =
          Modifier.constrainAs(imageIconRef) {
            top.linkTo(parent.top)
            end.linkTo(parent.end)
          },
      )

      // Title text area
      RecallCardTitleTextV2(
        title = uiState.title,
        LocalTypography.current.cardTitleV2,
        { callbacks.onTitleClick(uiState.id) },
        modifier =
          Modifier.constrainAs(titleRef) {
            // One linkTo call sets all four sides at once, with margins only on start and end.
            linkTo(
              start = parent.start,
              top = imageRef.bottom,
              end = parent.end,
              bottom = footerRef.top,
              startMargin = dimens.size1x,
              endMargin = dimens.size1x,
            )
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
          },
      )

      // Footer area with date, duration text and play button area
      RecallCardDateDurationTextAndPlayButton(
        playButtonState = uiState.playButtonState,
        dateText = dateText,
        durationText = durationText,
        LocalColors.current.textSecondary,
        modifier =
          Modifier.padding(start = dimens.size1x, bottom = dimens.size1x, end = dimens.size1x)
            .constrainAs(footerRef) {
              // The title links to footerRef.top, and that link is what keeps the title above this
              // footer.
              start.linkTo(parent.start)
              bottom.linkTo(parent.bottom)
            },
        onPlayButtonClick = { callbacks.onPlayClick(uiState.id) },
      )
    }
}
