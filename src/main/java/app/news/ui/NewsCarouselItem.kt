/*
 * Renders one news carousel card: an image loaded from a URL, a dark gradient over it, and a
 * footer with the segment's duration, title and an outlined article-link button. The card's alpha
 * and scale animate on isVisible, so an item that loses focus eases to 0.4 opacity and 0.95 size
 * instead of jumping. The window width class picks the layout: compact windows get a full-height
 * card with a cropped image, and wider ones get a square card whose image fills its width. Segment
 * fields go to the image and footer, and onArticleLinkClick goes unchanged to the link button.
 */
package app.news.ui

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.react.DurationFormatter
import app.layout.WindowSizeClass
import app.layout.LocalWindowSizeClasses
import app.testing.verticalGradientBackground
import app.theme2.AppColorsLocal
import app.theme.SpacesLocal
import app.theme.TypographyLocal
import com.pelmerel.R
import com.skydoves.landscapist.glide.GlideImage

/**
 * Used as the corner radius for both the image clip and the gradient overlay, so the two rounded
 * shapes line up exactly.
 */
private val ItemPadding = 16.dp

/**
 * The caller should flip isVisible as carousel focus moves; each change restarts the alpha and
 * scale animations from their current values.
 */
@Composable
fun NewsCarouselItem(isVisible: Boolean, segment: NewsSegmentUIState, onArticleLinkClick: () -> Unit) {
    // Compact windows size the card by the parent's height; otherwise aspectRatio(1f) after
    // fillMaxSize makes the card square within the space it is given.
    val modifier = if (LocalWindowSizeClasses.current.width == WindowSizeClass.COMPACT) {
        Modifier.fillMaxHeight()
    } else {
        Modifier.fillMaxSize().aspectRatio(1f)
    }
    // Children stack in declaration order: image, then gradient, then footer text, so the text
    // sits on the darkened part of the image.
    Box(
        modifier = modifier
            .alpha(getViewAlpha(isVisible))
            .scale(getViewScale(isVisible))
    ) {
        // Loading and failure show the same tinted app icon, so a broken URL looks the same as one
        // still loading.
        GlideImage(
            imageModel = segment.imageUrl,
            modifier = Modifier.clip(RoundedCornerShape(ItemPadding)).align(Alignment.Center),
            contentScale = if (LocalWindowSizeClasses.current.width == WindowSizeClass.COMPACT) {
                // Crop fills the tall compact card and trims the edges, while FillWidth in a
                // square card keeps the full width and may leave bands above and below.
                ContentScale.Crop
            } else {
                ContentScale.FillWidth
            },
            previewPlaceholder = R.drawable.ic_pelmerel_icon,
            loading = {
                Icon(
                    painter = painterResource(R.drawable.ic_pelmerel_icon),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.Center),
                    tint = AppColorsLocal.current.placeholder
                )
            },
            failure = {
                Icon(
                    painter = painterResource(R.drawable.ic_pelmerel_icon),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.Center),
                    tint = AppColorsLocal.current.placeholder
                )
            }
        )
        // Fades from transparent at the top to 80% black at the bottom, giving the white overlay
        // text contrast on any image.
        GradientBox()
        // Anchored to the bottom-start corner with medium padding, over the darkest part of the
        // gradient.
        FooterTextDetails(
            modifier = Modifier.align(Alignment.BottomStart).padding(SpacesLocal.current.medium),
            duration = segment.duration,
            title = segment.title,
            linkText = segment.articleTitle,
            onArticleLinkClick = onArticleLinkClick
        )
    }
}

@Composable
private fun GradientBox() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(ItemPadding))
            .verticalGradientBackground(listOf(Color.Transparent, Color.Black.copy(alpha = 0.8f)))
    )
}

@Composable
private fun FooterTextDetails(
    modifier: Modifier,
    duration: Long,
    title: String,
    linkText: String,
    onArticleLinkClick: () -> Unit
) {
    // Stacks the duration caption, the title of up to two lines, and then the link button.
    Column(modifier = modifier) {
        // DurationFormatter needs Resources from the current context to build the localized
        // duration string.
        Text(
            text = DurationFormatter.format(LocalContext.current.resources, duration),
            color = AppColorsLocal.current.overlayText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TypographyLocal.current.caption
        )
        // Narrow screens get the smaller title style.
        val titleStyle = if (LocalConfiguration.current.screenWidthDp < 360) {
            // The check uses the device screen width, not the card's width: at 320 dp this style
            // is used, and from exactly 360 dp titleMedium applies.
            TypographyLocal.current.titleSmall
        } else {
            TypographyLocal.current.titleMedium
        }
        Text(
            text = title,
            color = AppColorsLocal.current.overlayText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = titleStyle
        )
        // RoundedCornerShape(50) means 50 percent corners, giving pill-shaped ends; the
        // transparent background lets the gradient show through.
        OutlinedButton(
            onClick = onArticleLinkClick,
            shape = RoundedCornerShape(50),
            border = BorderStroke(1.dp, AppColorsLocal.current.overlayText.copy(alpha = 0.26f)),
            colors = ButtonDefaults.outlinedButtonColors(backgroundColor = Color.Transparent),
            contentPadding = PaddingValues(start = 12.dp, end = 12.dp)
        ) {
            // weight(1f, fill = false) lets a long article title shrink and ellipsize so the icon
            // stays visible, while a short title doesn't stretch the button.
            Text(
                text = linkText,
                modifier = Modifier
                    .weight(1f, fill = false)
                    .padding(start = SpacesLocal.current.small, bottom = 2.dp),
                color = AppColorsLocal.current.overlayText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TypographyLocal.current.label
            )
            // The icon carries the button's accessibility label; the link text beside it is read
            // on its own.
            Icon(
                painter = painterResource(R.drawable.ic_link),
                contentDescription = stringResource(R.string.accessibilityOpenArticle),
                modifier = Modifier
                    .padding(vertical = SpacesLocal.current.small, horizontal = SpacesLocal.current.small)
                    .align(Alignment.CenterVertically),
                tint = AppColorsLocal.current.linkIcon
            )
        }
    }
}

/**
 * Targets 1.0 when visible and 0.4 otherwise over 200 ms, returning the current animated frame so
 * the card recomposes while it fades.
 */
@Composable
private fun getViewAlpha(isVisible: Boolean): Float {
    val alpha by animateFloatAsState(
        targetValue = if (isVisible) 1.0f else 0.4f,
        animationSpec = tween(
            durationMillis = 200,
            easing = FastOutSlowInEasing
        ),
        label = ""
    )
    return alpha
}

/**
 * Uses the same pattern with a 0.95 target and 100 ms, so the scale settles before the fade
 * finishes.
 */
@Composable
private fun getViewScale(isVisible: Boolean): Float {
    val scale by animateFloatAsState(
        targetValue = if (isVisible) 1.0f else 0.95f,
        animationSpec = tween(
            durationMillis = 100,
            easing = FastOutSlowInEasing
        ),
        label = ""
    )
    return scale
}

/**
 * Uses NewsSegmentUIState.default, and GlideImage's previewPlaceholder supplies the image in the
 * IDE preview.
 */
@Preview
@Composable
private fun NewsCarouselItemPreview() {
    NewsCarouselItem(
        isVisible = true,
        segment = NewsSegmentUIState.default,
        onArticleLinkClick = {}
    )
}
