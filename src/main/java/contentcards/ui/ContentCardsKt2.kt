/*
 * Renders one content card in Compose. contentCard maps the card's theme enum to a
 * ContentCardTheme and computes a DpSize from the screen width, column count and layout mode. It
 * then dispatches on the card's subtype to banner, captionedImage or defaultCard. Each of these
 * draws a clipped, outlined, themed Box that is clickable only when the card has a deeplink, with
 * a dismiss button at the top end that reports the card id through onAction. Small cards in the
 * SINGLE layout, other than banners, are handed to SmallSingleCard, and textContent stacks the
 * title block above an optional call-to-action row.
 */
package contentcards.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.pelmerel.app.designsystem.LocalScopeEnabled
import theme.LocalSpaces
import theme.LocalTypography
import app.theme2.Spaces
import app.ui.ScreenBridge
import app.billing.sync.ContentCard
import app.billing.sync.ContentCard.BannerState as Banner
import app.billing.sync.ContentCard.TextualCard.CaptionedImageState as CaptionedImageCard2
import app.billing.sync.ContentCard.TextualCard.DefaultCardState as DefaultCard
import app.billing.sync.ContentCard.CardSize
import app.billing.sync.ContentCard.CardTheme

/**
 * Used only as the padding around the arrow icon in textContent; card outlines use
 * ContentCardDefaults.outlineWidth instead.
 */
private val borderWidth = 1.dp

/**
 * display for [Banner] content card.
 */
@Composable
private fun banner(
    modifier: Modifier,
    item: Banner,
    theme: ContentCardTheme,
    onClick: (String) -> Unit = { },
    onAction: (String) -> Unit = { },
) {
  // clip comes before border and background so that both the fill and the click area stay inside
  // the card shape; withClick comes last, after the visual modifiers.
  Box(
      modifier = modifier
        .clip(ContentCardDefaults.shape)
        .border(ContentCardDefaults.outlineWidth, theme.borderColor, ContentCardDefaults.shape)
        .background(theme.backgroundColor)
        .withClick(item, onClick)
  ) {
    // The image fills the whole box, and the dismiss button is declared after it, so the button is
    // drawn on top of the image.
    ScreenBridge.render(
        item.imageUrl,
        modifier = Modifier.fillMaxSize(),
        placeholder = com.pelmerel.R.drawable.ic_video_on
    )
    // The interaction source is keyed on the card id, so the same one is kept across
    // recompositions of one card and a new one is made when the box shows a different card.
    val interactionSource = remember(item.id) { MutableInteractionSource() }
    // Tapping the dismiss button calls onAction with the card id, separate from onClick on the
    // body; isDismissible decides whether the button is enabled.
    ContentCardDismissButton(
        theme = theme,
        modifier = Modifier.align(Alignment.TopEnd),
        enable = item.visualState.isDismissible,
        interactionSource = interactionSource,
    ) { onAction(item.id) }
  }
}

/**
 * display for [CaptionedImageCard2] content card.
 */
@Composable
private fun captionedImage(
    modifier: Modifier,
    item: CaptionedImageCard2,
    layout: CardLayoutMode,
    theme: ContentCardTheme,
    onClick: (String) -> Unit = { },
    onAction: (String) -> Unit = { },
) {
    val spaces = LocalSpaces.current
    // Banners never reach this check; only captioned and default cards can switch to the compact
    // SmallSingleCard layout.
    val isSingleSmall = (item.visualState.size == CardSize.SMALL) && (layout == CardLayoutMode.SINGLE)
    when {
        isSingleSmall -> {
            SmallSingleCard(modifier, item, theme, onClick, onAction)
        }
      else -> {
            // item content
            val textWeight = if (item.visualState.size != CardSize.SMALL) {
                0.7f
            } else {
                1f
            }
            Box(
                modifier = modifier
                    .clip(ContentCardDefaults.shape)
                    .border(ContentCardDefaults.outlineWidth, theme.borderColor, ContentCardDefaults.shape)
                    .background(theme.backgroundColor)
                    .withClick(item, onClick)
            ) {
                Row {
                    // The fourth argument is fixed to true here, whereas defaultCard passes
                    // whether its card is small.
                    textContent(
                        Modifier
                            .fillMaxHeight()
                            .fillMaxWidth(textWeight)
                            .padding(
                                start = ContentCardDefaults.textStartPadding,
                                end = ContentCardDefaults.imageTextEndPadding
                            )
                            .padding(top = spaces.small, bottom = spaces.medium),
                        item.textContent.title,
                        item.textContent.message,
                        item.textContent.buttonText,
                        true,
                        theme
                    )

                    // image section
                    Box(modifier = Modifier.fillMaxSize()) {
                        // Small cards draw no image; the box is still placed but gets no width
                        // left after the full-width text column.
                        if (item.visualState.size != CardSize.SMALL) {
                            ScreenBridge.render(
                                item.imageUrl,
                                modifier = Modifier.fillMaxSize(),
                                placeholder = com.pelmerel.R.drawable.ic_video_on
                            )
                        }
                    }
                }
                // This button belongs to the outer Box rather than the Row, so align(TopEnd)
                // places it over the image corner.
                val interactionSource = remember(item.id) { MutableInteractionSource() }
                ContentCardDismissButton(
                    theme = theme,
                    modifier = Modifier.align(Alignment.TopEnd),
                    enable = item.visualState.isDismissible,
                    interactionSource = interactionSource,
                ) { onAction(item.id) }
            }
        }
    }
}

/**
 * display for [DefaultCard] content card.
 */
@Composable
private fun defaultCard(
    modifier: Modifier,
    item: DefaultCard,
    layout: CardLayoutMode,
    theme: ContentCardTheme,
    onClick: (String) -> Unit = { },
    onAction: (String) -> Unit = { },
) {
    val spaces = LocalSpaces.current
    // The same rule as captionedImage: a small card in the SINGLE layout uses the compact layout,
    // and any other case uses the full box.
    val isSingleSmall = (item.visualState.size == CardSize.SMALL) && (layout == CardLayoutMode.SINGLE)
    when {
        isSingleSmall -> {
            SmallSingleCard(modifier, item, theme, onClick, onAction)
        }
      else -> {
            // item content
            Box(
                modifier = modifier
                    .clip(ContentCardDefaults.shape)
                    .border(ContentCardDefaults.outlineWidth, theme.borderColor, ContentCardDefaults.shape)
                    .background(theme.backgroundColor)
                    .withClick(item, onClick)
            ) {
                // With no image, the text fills the whole box and uses textEndPadding instead of
                // the imageTextEndPadding used beside an image.
                textContent(
                    Modifier
                        .fillMaxSize()
                        .padding(
                            start = ContentCardDefaults.textStartPadding,
                            end = ContentCardDefaults.textEndPadding
                        )
                        .padding(top = spaces.small, bottom = spaces.medium),
                    item.textContent.title,
                    item.textContent.message,
                    item.textContent.buttonText,
                    item.visualState.size == CardSize.SMALL,
                    theme
                )
                val interactionSource = remember(item.id) { MutableInteractionSource() }
                ContentCardDismissButton(
                    theme = theme,
                    modifier = Modifier.align(Alignment.TopEnd),
                    enable = item.visualState.isDismissible,
                    interactionSource = interactionSource,
                ) { onAction(item.id) }
            }
        }
    }
}
/**
 * Lays out a column where ContentCardsTextContent has weight 1 and so takes all the height the
 * button row leaves, which keeps the button row at the bottom. The isDismissible flag is passed
 * through unchanged.
 */
@Composable
private fun textContent(
    modifier: Modifier,
    title: String,
    subtitle: String,
    buttonText: String,
    isDismissible: Boolean,
    theme: ContentCardTheme,
) {
  val typography = LocalTypography.current
  Column(
      modifier = modifier
  ) {
    ContentCardsTextContent(
        Modifier.weight(1f),
        title,
        subtitle,
        isDismissible,
        theme
    )

    // When the button text is empty, the row is skipped and the title block takes the whole column
    // height.
    if (buttonText.isNotEmpty()) {
      Row {
        // Kept to one line and cut with an ellipsis, so a long label cannot push the arrow icon
        // onto a second line.
        Text(
            text = buttonText,
            modifier = Modifier.alignByBaseline(),
            color = theme.titleTextColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = typography.body1
        )
        // The arrow icon uses the same title colour as the label, so both follow the chosen theme.
        Icon(
            painter = painterResource(id = com.pelmerel.R.drawable.ic_arrow_right),
            contentDescription = "",
            modifier = Modifier.padding(borderWidth),
            tint = theme.titleTextColor
        )
      }
    }
  }
}

/**
 * Public entry point. columns sets how many one-column cards fit across the width, and layout
 * picks SINGLE or OVERFLOW sizing. onClick and onAction both receive the card id.
 */
@Composable
fun contentCard(
    state: ContentCard,
    modifier: Modifier = Modifier,
    columns: Int = 2,
    layout: CardLayoutMode = CardLayoutMode.SINGLE,
    onClick: (String) -> Unit = { },
    onAction: (String) -> Unit = { },

) {
    // Looked up on every composition, because contentCardTheme is itself composable.
    val theme = contentCardTheme(state.visualState.theme)
    val screenWidth = LocalConfiguration.current.screenWidthDp
    val spaces = LocalSpaces.current
    // When LocalScopeEnabled is true, a fixed width of 500 replaces the real screen width in the
    // size calculation below.
    val screenWidthState = LocalScopeEnabled.current
    // The size is remembered per card id, layout, columns, screen width and LocalScopeEnabled, so
    // it is recomputed when any of them changes.
    val cardSize by remember(state.id, layout, columns, screenWidthState, screenWidth) {
        mutableStateOf(
            calculateCardWidth(
                state,
                columns,
                layout,
                if (screenWidthState) 500 else screenWidth,
                spaces
            )
        )
    }
    // The outer box takes the computed size and then pads by spaces.medium on every side, so the
    // visible card is 2 × medium smaller in each direction than cardSize.
    Box(
        modifier = modifier
            .width(cardSize.width)
            .height(cardSize.height)
            .padding(spaces.medium)
    ) {
        // Any other ContentCard subtype renders as an empty padded box of the computed size.
        when (state) {

            is DefaultCard -> {
                defaultCard(Modifier, state, layout, theme, onClick, onAction)
            }

            is CaptionedImageCard2 -> {
                captionedImage(Modifier, state, layout, theme, onClick, onAction)
            }

            is Banner -> {
                banner(Modifier, state, theme, onClick, onAction)
            }

            else -> Unit
        }
    }
}

/**
 * Calculates the size of a content card from its size class, the layout, the number of columns
 * and the available screen width.
 *
 * Large cards span two columns, small cards in the `SINGLE` layout keep the full width and all
 * other cards span one column. The height is one column, except for small single cards that are
 * not banners, whose height is unbounded.
 */
private fun calculateCardWidth(
    state: ContentCard,
    columns: Int,
    layout: CardLayoutMode,
    screenWidth: Int,
    spaces: Spaces,
): DpSize {
    // Worked example with screenWidth 400, columns 2 and spaces.medium of 16dp: 400 − 32 = 368dp,
    // so one column is 184dp. LARGE gives 368×184. A non-small card gives 184×184. A small
    // non-banner card in SINGLE gives 368×Infinity, and a small banner in SINGLE gives 368×184.
    val isSingleSmallCard =
        (state.visualState.size == CardSize.SMALL && layout == CardLayoutMode.SINGLE)
    val isBanner = state is Banner

    val unusableSpace = spaces.medium * 2
    // Only the OVERFLOW layout loses spaces.small more; with a small value of 8dp the example
    // above becomes 360dp, or 180dp per column.
    val overflowSpace = if (layout == CardLayoutMode.OVERFLOW) spaces.small else 0.dp
    var width = screenWidth.dp - unusableSpace - overflowSpace
    val cartoucheCardWidth = width / columns
    // LARGE is checked first, so it always doubles the column width whatever the layout; only
    // small single cards keep the full width from above.
    if (state.visualState.size == CardSize.LARGE) {
        width = 2 * cartoucheCardWidth
    } else if (!isSingleSmallCard) {
        width = cartoucheCardWidth
    }
    return DpSize(width, if (isSingleSmallCard && !isBanner) Dp.Infinity else cartoucheCardWidth)
}

/**
 * Adds clickable only when the card has a non-empty deeplink. The callback receives the card id,
 * not the deeplink itself.
 */
private fun Modifier.withClick(item: ContentCard, onClick: (String) -> Unit): Modifier =
    if (item.deeplink.isNotEmpty()) {
        clickable { onClick(item.id) }
    } else {
        this
    }

/**
 * The when is an expression with no else branch, so it must cover every CardTheme value for the
 * code to compile.
 */
@Composable
private fun contentCardTheme(theme: CardTheme): ContentCardTheme = when (theme) {
    CardTheme.NEUTRAL -> ContentCardThemes.neutral()
    CardTheme.BRANDED -> ContentCardThemes.branded()
    CardTheme.PREMIUM -> ContentCardThemes.premium()
    CardTheme.ATTENTION -> ContentCardThemes.attention()
    CardTheme.WARNING -> ContentCardThemes.warning()
}
