/*
 * Draws a content card at a fixed height of 72dp, with a themed border and background clipped to
 * the shared card shape. The card is clickable only when its deeplink is non-empty, and a click
 * passes the card id to onCardClick. A CaptionedImageState card gets a leading square image before
 * the text body, and any other TextualCard shows only the body. The body places the title and
 * message next to a dismiss button, which passes the card id to onDismiss.
 */
package app.contentcards.text

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.billing.sync.ContentCard
import app.theme2.AppColorsLocal
import app.theme2.DimensLocal
import app.ui.ScreenBridge
import com.pelmerel.R
import contentcards.ui.ContentCardDefaults
import contentcards.ui.ContentCardTheme
import contentcards.ui.ContentCardThemeDefaults

@Composable
fun SlimCard(
    modifier: Modifier,
    state: ContentCard.TextualCard,
    onCardClick: (String) -> Unit = SlimCardNoOpAction,
    onDismiss: (String) -> Unit = SlimCardNoOpCallback
) {
    // Resolved once and passed down, so the border, background and text colours all come from the
    // same theme.
    val theme = ContentCardThemeDefaults.theme()
    // Clip comes before border and background so both follow ContentCardDefaults.shape, and
    // clickable is appended last, so its ripple is confined to the clipped shape too.
    val cardModifier = clickableCard(
        modifier
            .height(cardHeight)
            .clip(ContentCardDefaults.shape)
            .border(
                width = ContentCardDefaults.borderWidth,
                color = theme.borderColor,
                shape = ContentCardDefaults.shape
            )
            .background(color = theme.backgroundColor),
        state,
        onCardClick
    )

    Box(
        modifier = cardModifier
    ) {
        // Smart cast: only the captioned-image subtype takes the image layout, and every other
        // TextualCard goes straight to the plain body.
        if (state is ContentCard.TextualCard.CaptionedImageState) {
            SlimCardBodyWithImage(state, theme, onDismiss)
        } else {
            SlimCardBody(state, theme, onDismiss)
        }
    }
}


@Composable
private fun SlimCardBody(
    state: ContentCard.TextualCard,
    theme: ContentCardTheme,
    onDismiss: (String) -> Unit
) {
    val dimens = DimensLocal.current
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the Row measure the dismiss button first and give the text only the
        // width left over, so long text cannot push the button out of the card.
        ContentCardsTextContentV2(
            modifier = Modifier
                .padding(start = dimens.size4x, end = dimens.size2x)
                .padding(vertical = dimens.size2x)
                .weight(1f),
            title = state.textContent.title,
            subtitle = state.textContent.message,
            theme = theme
        )

        // The button has its own clickable, so a tap on it reports the card id through onDismiss
        // rather than through the card's click handler.
        SlimCardDismissButton(
            modifier = Modifier.align(alignment = Alignment.CenterVertically),
            onClick = {
                onDismiss(state.id)
            }
        )
    }
}

@Composable
private fun SlimCardBodyWithImage(
    state: ContentCard.TextualCard.CaptionedImageState,
    theme: ContentCardTheme,
    onDismiss: (String) -> Unit
) {
    // Image followed by the regular card body in one row
    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Sits before the body, so the body's fillMaxWidth only fills the width the image leaves
        // free.
        SlimCardImage(state)

        // Reused as is because CaptionedImageState is a TextualCard, so dismiss behaves the same
        // in both layouts.
        SlimCardBody(state, theme, onDismiss)
    }
}

/**
 * When enabled is false nothing is composed, so the row reserves no space for the button.
 */
@Composable
fun SlimCardDismissButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit
) {
    if (enabled) {
        // The padding sits outside the 24dp clickable box, and the unbounded ripple can spread
        // past that box.
        Box(
            modifier = modifier
                .padding(all = DimensLocal.current.size3x)
                .size(24.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(bounded = false),
                    onClick = onClick
                )
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_clear_fill),
                contentDescription = stringResource(R.string.close),
                tint = AppColorsLocal.current.iconColor
            )
        }
    }
}

@Composable
private fun SlimCardImage(
    state: ContentCard.TextualCard.CaptionedImageState
) {
    // With an empty URL nothing is composed and the body takes the whole row; otherwise the image
    // fills the row's height and is given an equal width.
    if (state.imageUrl.isNotEmpty()) {
        ScreenBridge.renderWithState(
            state.imageUrl,
            modifier = Modifier.fillMaxHeight().aspectRatio(1f),
            placeholderResId = R.drawable.ic_video_on
        )
    }
}

/**
 * Shared by both layouts, so the image size depends on it.
 */
private val cardHeight = 72.dp

// Only clickable when the card has a deeplink
private fun clickableCard(
    modifier: Modifier,
    state: ContentCard,
    onClick: (String) -> Unit
): Modifier =
    if (state.deeplink.isNotEmpty()) {
        // Reports the card id, not the deeplink itself, so the handler must look up the target.
        modifier.clickable { onClick(state.id) }
    } else {
        // Left without clickable, so the card gets no ripple and no click semantics.
        modifier
    }
