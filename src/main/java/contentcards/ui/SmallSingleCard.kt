/*
 * Draws a small content card as a clipped, bordered box, with text and either a dismiss button or
 * an arrow icon. When the card has a deeplink, tapping the whole box calls onClick. The body's
 * button reports through the separate onButtonClick, and both callbacks receive the card id.
 * Captioned-image cards use a SubcomposeLayout: it measures the text once to choose a square image
 * size, then measures the text again beside that image. The image size is remembered per card id,
 * so later layout passes reuse the first measurement.
 */
package contentcards.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.billing.sync.ContentCard
import com.pelmerel.R
import image.RemoteImage
import theme.LocalSpaces

@Composable
public fun SmallSingleCard(
    modifier: Modifier,
    state: ContentCard.TextualCard,
    theme: ContentCardTheme,
    onClick: (String) -> Unit = {},
    onButtonClick: (String) -> Unit = {},
) {
    // Captioned-image cards get the thumbnail layout. Every other textual card shows only text and
    // a button.
    val isCaptionedImageCard = state is ContentCard.TextualCard.CaptionedImageState
    Box(
        modifier
            .clip(SmallSingleCardDefaults.shape)
            .border(
                SmallSingleCardDefaults.borderWidth,
                theme.borderColor,
                SmallSingleCardDefaults.shape
            )
            .background(theme.backgroundColor)
            .withClickable(state, onClick)
    ) {
        if (isCaptionedImageCard) {
            SmallSingleCardBodyWithImage(state, theme, onButtonClick)
        } else {
            SmallSingleCardBody(state, theme, onClick = onButtonClick)
        }
    }
}

@Composable
private fun SmallSingleCardBody(
    state: ContentCard.TextualCard,
    theme: ContentCardTheme,
    onClick: (cardId: String) -> Unit
) {
    val spaces = LocalSpaces.current
    Row {
        ContentCardsTextContent(
            modifier = Modifier
                .padding(start = spaces.medium, end = spaces.small)
                .padding(top = spaces.medium, bottom = spaces.medium)
                .weight(1f),
            title = state.textContent.title,
            subtitle = state.textContent.message,
            isFullWidth = false,
            theme = theme,
        )
        SmallSingleCardButton(
            Modifier.align(Alignment.CenterVertically),
            state,
            theme
        ) { onClick(state.id) }
    }
}

@Composable
private fun SmallSingleCardBodyWithImage(
    state: ContentCard.TextualCard,
    theme: ContentCardTheme,
    onClick: (cardId: String) -> Unit
) {
    // The value -1 means the image has not been measured yet. Keying remember on state.id resets
    // it for a different card, so that card gets measured afresh.
    var imageHeight by remember(state.id) { mutableStateOf(-1) }
    val density = LocalDensity.current
    SubcomposeLayout() {
        // The first text pass reserves 20dp of the width. For example, at density 2 with maxWidth
        // 400px, the text may use 360px. The 1500px maxHeight gives this probe a fixed upper
        // bound.
        val measurabledTextSharedPadding = with(density) { 20.dp.toPx() }.toInt()
        val measurableTextContentMaxWith =
            (it.maxWidth - measurabledTextSharedPadding).toInt()
        var maxMeasureableTextContent = subcompose("text_layout") {
            SmallSingleCardBody(state, theme, onClick)
        }.first().measure(
            it.copy(
                maxWidth = measurableTextContentMaxWith,
                maxHeight = 1500
            )
        )

        // The image side is the smaller of the text's height and a third of the width. With
        // maxWidth 400px, expectedHeight is 132. Text 200px tall gives 132, while text 90px tall
        // gives 90.
        val expectedHeight = (it.maxWidth * 0.33F).toInt()
        // the image height of the first measurement is saved and reused in later passes
        if (imageHeight == -1) {
            if (maxMeasureableTextContent.height > expectedHeight) {
                imageHeight = expectedHeight
            } else {
                imageHeight = maxMeasureableTextContent.height
            }
        }
        // This slot needs its own key because subcompose keys must differ within one pass. The
        // text is measured again in the width left beside the square image and capped at the image
        // height. For example, with a 132px image the text gets 268px by 132px.
        maxMeasureableTextContent = subcompose("text_layout_recompose") {
            SmallSingleCardBody(state, theme, onClick)
        }.first().measure(
            it.copy(
                maxWidth = (it.maxWidth - imageHeight),
                maxHeight = imageHeight
            )
        )
        // The thumbnail is constrained to a square of imageHeight on each side.
        val thumbnailPlacable = subcompose("image") {
            SmallSingleCardImage(state)
        }.first().measure(
            it.copy(
                maxWidth = imageHeight,
                maxHeight = imageHeight
            )
        )

        // The card is exactly as tall as the image side. The image sits at the left edge, and the
        // text starts at x = imageHeight.
        layout(it.maxWidth, imageHeight) {
            thumbnailPlacable.placeRelative(0, 0)
            maxMeasureableTextContent.placeRelative(imageHeight, 0)
        }
    }
}

@Composable
private fun SmallSingleCardButton(
    modifier: Modifier,
    state: ContentCard.TextualCard,
    theme: ContentCardTheme,
    onClick: () -> Unit
) {
    val spaces = LocalSpaces.current
    // This is true for a non-dismissible card with a deeplink, or for a card whose dismiss control
    // is hidden. In every other case the dismiss button is shown.
    val hasButtonAction = (!state.visualState.isDismissible && state.deeplink.isNotEmpty()) ||
            state.visualState.isDismissHidden
    Box(modifier) {
        if (!hasButtonAction) {
            // Keyed on state.id so the interaction source is not carried over to a different card.
            val interactionSource = remember(state.id) { MutableInteractionSource() }
            ContentCardDismissButton(
                theme,
                modifier = Modifier.padding(end = spaces.small),
                interactionSource = interactionSource
            ) {
                onClick()
            }
        } else {
            // A dismiss-hidden card with an empty deeplink shows neither the dismiss button nor
            // the arrow.
            if (state.deeplink.length > 0) {
                Icon(
                    painterResource(R.drawable.ic_arrow_right),
                    contentDescription = state.textContent.buttonText,
                    modifier = Modifier.padding(end = spaces.medium),
                    tint = theme.buttonTextColor,
                )
            }
        }
    }
}

@Composable
private fun SmallSingleCardImage(state: ContentCard.TextualCard) {
    // Other textual states draw nothing in the image slot.
    if (state is ContentCard.TextualCard.CaptionedImageState) {
        RemoteImage(
            state.imageUrl,
            modifier = Modifier.aspectRatio(1f, true),
            placeholder = R.drawable.ic_video_on,
        )
    }
}

private fun Modifier.withClickable(
    state: ContentCard,
    onClick: (cardId: String) -> Unit,
): Modifier {
    // Cards with an empty deeplink get no click handler at all, so the whole card is not tappable.
    return if (state.deeplink.length > 0) {
        clickable { onClick(state.id) }
    } else {
        this
    }
}

/** Shape and outline of the small single card. */
private object SmallSingleCardDefaults {
    val shape = ContentCardDefaults.shape
    val borderWidth = ContentCardDefaults.borderWidth
}
