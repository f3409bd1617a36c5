/*
 * Lays out a card item's text bottom-aligned in a column: a single-line title, body text, then a
 * metadata row. Title and subtitle come from the arguments when non-null and from item.resource
 * otherwise. Each text area reports taps to its own ItemActionListener callback, passing the item.
 */
package home.cards.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.theme2.LocalSpaces
import app.theme2.localTypography
import homefeed.HomeFeedCardItem
import homefeed.CardResource
import com.pelmerel.R

@Composable
fun CardDetails(
    modifier: Modifier = Modifier,
    theme: AppTheme,
    item: HomeFeedCardItem,
    title: String?,
    subtitle: String?,
    author: String? = item.resource.author,
    callbacks: ItemActionListener,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Bottom
    ) {
        Text(
            modifier = Modifier
                .padding(bottom = LocalSpaces.current.mediumSmall)
                .clickable(onClick = {
                    callbacks.onItemLongClicked(item)
                }),
            text = title ?: item.resource.title,
            color = theme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = localTypography.current.title2
        )

        BodyText(
            modifier = Modifier.clickable(onClick = {
                callbacks.onDescriptionClicked(item)
            }),
            text = subtitle ?: item.resource.description,
            color = theme.colors.textPrimary
        )

        CardDetailsMeta(
            theme = theme,
            author = author,
            item = item,
            audiobookIcon = if (item.resource is CardResource.Audiobook) {
                painterResource(R.drawable.ic_audiobook_bold)
            } else null,
            audiobookLabel = stringResource(R.string.accessibilityAudiobook),
            callbacks = callbacks
        )
    }

}
