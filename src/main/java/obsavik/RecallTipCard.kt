/*
 * Shows a centred tip sentence made of two string resources with a small image between them,
 * inside a rounded, themed box. The sentence carries a placeholder under the key "imageId", and
 * the matching map entry supplies the composable drawn in that slot. That composable comes from
 * RecallComposables.instance.tipCardContent().
 */
package obsavik

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.theme2.AppColorsLocal
import app.theme2.DimensLocal
import app.theme2.TypographyDefaults
import com.pelmerel.R

@Composable
fun RecallTipCard(modifier: Modifier = Modifier) {

    // Spaces are appended on both sides of the placeholder so the inline image does not touch the
    // neighbouring words.
    val tipCardAnnotatedString = buildAnnotatedString {
        append(stringResource(R.string.featureRecall_tipCardTitlePart1) + " ")
        appendInlineContent("imageId")
        append(" ${stringResource(id = R.string.featureRecall_tipCardTitlePart2)}")
    }

    // This key must equal the one given to appendInlineContent, because Text looks up each
    // placeholder's content in this map by its key.
    val inlineContentMap = mapOf(
        "imageId" to InlineTextContent(
            Placeholder(20.sp, 20.sp, PlaceholderVerticalAlign.TextCenter),
            RecallComposables.instance.tipCardContent()
        )
    )

    // Unlike the see-all tile, this box has no click handling, so the tip is display-only.
    Box(
        modifier
            .clip(RoundedCornerShape(DimensLocal.current.size6x))
            .background(AppColorsLocal.current.background)
            .padding(DimensLocal.current.size4x)
    ) {
        Text(
            tipCardAnnotatedString,
            modifier = Modifier.align(Alignment.Center),
            textAlign = TextAlign.Center,
            inlineContent = inlineContentMap,
            style = TypographyDefaults.current.title3
        )
    }
}
