/*
 * Renders one pager page as a remote cover-image card, with an optional trending badge over its
 * bottom-start corner. After layout, the container width and the image's measured width are stored
 * in remembered state. Writing them causes recomposition, which feeds a horizontal translation
 * tied to the pager state.
 */
package home.cards.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.testing.horizontalTranslationByOffset
import app.theme2.CornerTokens
import app.theme2.DimensLocal
import app.theme2.SpacesLocal
import badges.Badge
import colors.Palette
import com.bumptech.glide.request.RequestOptions
import com.pelmerel.R
import homefeed.HomeFeedCardItem
import image.RemoteImage

@Composable
fun CollectionCardPagerItem(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    page: Int,
    item: HomeFeedCardItem,
    showSticker: Boolean,
    onClick: () -> Unit,
) {
    // Rebuilt on each recomposition; centerInside scales an oversized image down to fit, keeping
    // its aspect ratio and without cropping.
    val coverImageResource: RequestOptions = RequestOptions().centerInside()
    // Both widths are 0 until the first layout pass, so the first frame uses an offset of 0.
    // Despite its name, badgeWidth holds the card image's width.
    var badgeWidth by remember { mutableIntStateOf(0) }
    var containerWidth by remember { mutableIntStateOf(0) }

    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .onGloballyPositioned {
                // Storing the width only changes state when it differs, which triggers
                // recomposition with the new offset.
                containerWidth = it.size.width
            }
    ) {
        val (cardRef, trendingBadgeRef) = createRefs()
        RemoteImage(
            model = item.resource.text,
            modifier = Modifier
                .aspectRatio(item.aspectRatio.toFloat())
                .horizontalTranslationByOffset(
                    pagerState = pagerState,
                    page = page,
                    limit = item.aspectRatio,
                    // Horizontal offset that centers the card inside the container
                    pixels = containerWidth / 2 - badgeWidth / 2,
                )
                .onGloballyPositioned {
                    // Example: container 1080 and image 600 give 540 - 300 = 240 pixels; integer
                    // division drops the half of odd widths.
                    badgeWidth = it.size.width
                }
                .shadow(
                    SpacesLocal.current.small,
                    CornerTokens.INSTANCE.shapes.large,
                    clip = true,
                )
                .clickable { onClick() }
                .background(color = Palette.cardBackground)
                .constrainAs(cardRef) {
                    // Linking all four sides to the parent centers the card in the layout before
                    // any translation.
                    linkTo(
                        start = parent.start,
                        top = parent.top,
                        end = parent.end,
                        bottom = parent.bottom,
                    )
                },
            requestOptions = { coverImageResource },
            contentScale = ContentScale.Fit,
            placeholder = R.drawable.img_dbg_munchkin,
        )

        // Otherwise trendingBadgeRef is created but never constrained, and nothing is drawn for
        // it.
        if (showSticker && item.sticker.isTrending) {
            TrendingBadge(trendingBadgeRef, cardRef)
        }
    }
}

/**
 * This is a ConstraintLayoutScope extension so constrainAs is available. It must run inside the
 * layout that owns cardRef.
 */
@Composable
private fun ConstraintLayoutScope.TrendingBadge(
    trendingBadgeRef: ConstrainedLayoutReference,
    cardRef: ConstrainedLayoutReference,
) {
    Badge(
        modifier = Modifier
            .padding(DimensLocal.current.size2x)
            .constrainAs(trendingBadgeRef) {
                // The bottom and start links pin the badge to the card's bottom-start corner, and
                // the padding insets it from that corner.
                bottom.linkTo(cardRef.bottom)
                start.linkTo(cardRef.start)
            },
        text = stringResource(R.string.trending),
        uppercase = true,
    )
}
