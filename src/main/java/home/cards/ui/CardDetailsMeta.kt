/*
 * Shows one row of card metadata: an optional tinted icon followed by a single line of text that
 * joins a metadata string and the item's category title. Each part of the text is tagged with its
 * own annotation, and the click handler looks up the tags at the tapped character offset to decide
 * which listener method receives the item.
 */
package home.cards.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme2.LocalSpaces
import app.theme2.LocalTypography
import homefeed.HomeFeedCardItem
import androidx.compose.material.Icon

/**
 * The icon is sized before the end padding is applied, so the padding sits inside this 20dp box
 * and shrinks the drawn glyph instead of widening the row.
 */
private val IconSize = 20.dp

@Composable
fun CardDetailsMeta(
    modifier: Modifier = Modifier,
    theme: AppTheme,
    metadata: String?,
    item: HomeFeedCardItem,
    icon: Painter?,
    contentDescription: String = "",
    actionsCallbacks: ItemActionListener,
) {
    Row(
        modifier
            .padding(top = LocalSpaces.current.xSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With no painter, no icon slot is reserved and the text starts at the row's leading edge.
        if (icon != null) {
            Icon(
                painter = icon,
                contentDescription = contentDescription,
                modifier =
                    Modifier
                        .size(IconSize)
                        .padding(end = LocalSpaces.current.xSmall),
                tint = theme.colors.iconTint,
            )
        }

        val category = item.categoryTitle
        // Tagged segments let a tap on the metadata and a tap on the category trigger different callbacks.
        val annotatedString =
            buildAnnotatedString {
                // Example: metadata "12 min" and category "News" give "12 min · News", one of them
                // alone gives just that part, and both null give empty text.
                if (metadata != null) {
                    pushStringAnnotation(tag = "metadata", annotation = metadata)
                    append(metadata)
                    pop()
                }
                // The separator is added only when both parts exist and carries no tag, so a tap
                // on it matches neither lookup below.
                if (metadata != null && category != null) {
                    append(" · ")
                }
                if (category != null) {
                    pushStringAnnotation(tag = "category", annotation = category)
                    append(category)
                    pop()
                }
            }

        // The two tagged ranges never overlap, so a tap fires at most one listener method, and a
        // tap on untagged text fires none.
        ClickableText(
            text = annotatedString,
            style =
                LocalTypography.current.label2.copy(
                    color = theme.colors.metadataColor,
                ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            onClick = { offset ->
                annotatedString
                    .getStringAnnotations(tag = "metadata", start = offset, end = offset)
                    .firstOrNull()
                    ?.let { actionsCallbacks.onItemRemoved(item) }
                annotatedString
                    .getStringAnnotations(tag = "category", start = offset, end = offset)
                    .firstOrNull()
                    ?.let { actionsCallbacks.onItemClicked(item) }
            },
        )
    }
}
