/*
 * Renders a home-feed section as a card whose body pairs a short description on the left with a
 * two-column grid of collection items on the right, between a top bar and a show-all footer.
 * CollectionGridCard fills the slots of BaseHomeFeedCard, GridContent lays out the description and
 * grid in a ConstraintLayout, and each cell goes through CollectionGridItem. Each cell stacks a
 * square coloured background, the item image, a follow button and, when allowed, a trending badge.
 * User actions are routed to the CollectionCallbacks passed in: header click, show all, item click
 * and follow. The expanded flag flows down from the card and only decides whether badges may
 * appear.
 */
package home.cards.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import app.designsystem.buttons.ButtonsDefaults
import app.designsystem.buttons.LargeButton
import app.designsystem.buttons.SmallFollowButton
import app.theme2.AppColorsLocal
import app.theme2.CornerTokens
import app.theme2.DimensLocal
import app.theme.TypographyLocal
import imageloading.renderWithState
import app.util.parseColorOrDefault
import badges.Badge
import com.pelmerel.R
import homefeed.ContextType
import homefeed.HomeFeedCardItem
import app.home.section.HomeSection

/**
 * Used as the square size of each cell's follow button.
 */
private val CardPadding = 28.dp

@Composable
fun CollectionGridCard(
    modifier: Modifier = Modifier,
    state: HomeSection.Grid,
    callbacks: CollectionCallbacks,
    expanded: Boolean,
) {
    val colors = AppColorsLocal.current

    // The background slot is an empty lambda, so this card draws no background of its own here.
    BaseHomeFeedCard(
        modifier = modifier,
        background = {},
        topBar = {
            DefaultCardTopBar(category = state.header.category,
                title = state.header.content.title,
                type = state.header.type,
                color = colors.text_secondary,
                isEnabled = true,
                onClick = { callbacks.onClick() },)
        },
        content = {
            GridContent(state, callbacks, expanded)
        },
        footer = {
            CardFooter(horizontalArrangement = Arrangement.End) {
                // Show all hands the whole collection to onShowAll, not only the items visible in
                // the grid.
                LargeButton(text = stringResource(R.string.showAll),
                    onClick = { callbacks.onShowAll(state.collection) },
                    colors =
                        ButtonsDefaults.colors(
                            containerColor = colors.primary,
                            contentColor = colors.text_on_primary),)
            }
        }
        ,
    )
}

@Composable
private fun GridContent(
    section: HomeSection.Grid,
    callbacks: CollectionCallbacks,
    expanded: Boolean,
) {
    val colors = AppColorsLocal.current
    val dims = DimensLocal.current
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The description's end links to the grid's start, so the text column takes whatever width
        // is left of the grid, whose own constraints come from GridConstraints.
        val (titleRef, gridRef) = createRefs()

        Box(
            modifier =
                Modifier
                    .padding(horizontal = dims.size6x, vertical = dims.size1x)
                    .constrainAs(titleRef) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(gridRef.start)
                        // Filling both dimensions makes the box span the full row height, so
                        // CenterStart centres the text vertically against the grid.
                        height = Dimension.fillToConstraints
                        width = Dimension.fillToConstraints
                    },
            contentAlignment = Alignment.CenterStart,
        ) {
            // A null description shows no text, and longer text stops at two lines with an
            // ellipsis.
            Text(
                text = section.description ?: "",
                modifier = Modifier.wrapContentHeight(),
                color = colors.text_secondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TypographyLocal.current.caption,
            )
        }

        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier =
                Modifier
                    .padding(horizontal = dims.size1x)
                    .constrainAs(gridRef, GridConstraints),
            contentPadding = PaddingValues(dims.size2x),
        ) {
            // The card shows at most four items in two columns.
            items(section.collection.page.items.take(4)) {
                // Expanded is passed down only for sections whose header type is not POPULAR, so
                // POPULAR sections never show trending badges.
                CollectionGridItem(
                    item = it,
                    callbacks = callbacks,
                    expanded = expanded && section.header.type != ContextType.POPULAR,
                )
            }
        }
    }
}

@Composable
private fun CollectionGridItem(
    item: HomeFeedCardItem,
    callbacks: CollectionCallbacks,
    expanded: Boolean,
) {
    val dims = DimensLocal.current

    // Padding comes before clickable, so the gap around each cell lies outside its touch area.
    val itemModifier =
        Modifier
            .padding(dims.size2x)
            .clickable { callbacks.onItemClick(item) }

    ConstraintLayout(
        modifier = itemModifier,
    ) {
        val (boxRef, followRef, imageRef) = createRefs()
        // Created apart from the other refs and used only when the badge is composed.
        val badgeRef = createRef()
        val backgroundColor =
            parseColorOrDefault(item.colorHex, default = AppColorsLocal.current.background)

        // Composed first so the image, follow button and badge drawn after it sit on top, and all
        // of them position against its square.
        BackgroundBox(this, boxRef, backgroundColor)

        // Square images sit inside the square background with a small side margin. Any other ratio
        // gets the wider size10x margin, which leaves room above and below.
        val imageMargin =
            if (item.aspectRatio.toFloat() == 1f) dims.size3x else dims.size10x

        // The image keeps its own aspect ratio across the width between the margins, and linking
        // top and bottom centres it vertically on the square; for example a ratio of 2 at width W
        // gives height W/2 with equal space above and below. Crop fills that frame without
        // distortion.
        renderWithState(
            url = item.imageUrl.url,
            modifier =
                Modifier
                    .aspectRatio(item.aspectRatio.toFloat())
                    .fillMaxWidth()
                    .clip(CornerTokens.INSTANCE.shapes.small)
                    .constrainAs(imageRef) {
                        width = Dimension.fillToConstraints
                        start.linkTo(boxRef.start, margin = imageMargin)
                        end.linkTo(boxRef.end, margin = imageMargin)
                        top.linkTo(boxRef.top)
                        bottom.linkTo(boxRef.bottom)
                    },
            contentScale = ContentScale.Crop,
            fallback = R.drawable.img_dbg_munchkin,
        )

        // Sits in the bottom-end corner of the square; a tap sends FOLLOW for this item to
        // onAction, and the button's state comes from item.isFollowing.
        SmallFollowButton(
            modifier =
                Modifier
                    .padding(dims.size2x)
                    .size(CardPadding)
                    .constrainAs(followRef) {
                        end.linkTo(boxRef.end)
                        bottom.linkTo(boxRef.bottom)
                    },
            onClick = { callbacks.onAction(item, OnboardingAction.FOLLOW) },
            following = item.isFollowing,
        )

        // The badge needs both the expanded flag and the item's own badge.show.
        if (expanded) {
            if (item.badge.show) {
                TrendingBadge(
                    constraint = this,
                    badgeRef = badgeRef,
                    imageRef = imageRef,
                )
            }
        }
    }
}

/**
 * Takes the ConstraintLayoutScope as a parameter because constrainAs is only reachable inside that
 * scope, which with(constraint) brings in.
 */
@Composable
private fun BackgroundBox(
    constraint: ConstraintLayoutScope,
    boxRef: ConstrainedLayoutReference,
    backgroundColor: androidx.compose.ui.graphics.Color,
) {
    Box(
        modifier =
            with(constraint) {
                // The box fills the cell width as a square, so the cell's height equals its width,
                // and ParentFillConstraints ties all four of its edges to the parent.
                Modifier
                    .aspectRatio(1f)
                    .fillMaxWidth()
                    .clip(CornerTokens.INSTANCE.shapes.small)
                    .background(backgroundColor)
                    .constrainAs(boxRef, ParentFillConstraints)
            },
    )
}

@Composable
private fun TrendingBadge(
    constraint: ConstraintLayoutScope,
    badgeRef: ConstrainedLayoutReference,
    imageRef: ConstrainedLayoutReference,
) {
    val dims = DimensLocal.current
    Badge(
        modifier =
            with(constraint) {
                // The negative offset on both axes pulls the badge up and toward the start, so it
                // overhangs the image's top-start corner it is anchored to.
                Modifier
                    .offset(
                        -dims.size1x,
                        -dims.size1x,
                    ).constrainAs(badgeRef) {
                        top.linkTo(imageRef.top)
                        start.linkTo(imageRef.start)
                    }
            },
        text = stringResource(R.string.trending),
        outlined = false,
    )
}
