package home.cards.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import feed.card.TrendingSticker
import homefeed.CardResource
import homefeed.HomeFeedCardItem

// The home cards' call forms: the names and argument forms the card files call, on the members written under other names.

/** The card's metadata line in the form CardDetails calls it: the author, with the audiobook icon and its label. */
@Composable
fun CardDetailsMeta(theme: AppTheme, author: String?, item: HomeFeedCardItem, audiobookIcon: Painter?, audiobookLabel: String, callbacks: ItemActionListener) =
    CardDetailsMeta(Modifier, theme, author, item, audiobookIcon, audiobookLabel, callbacks)

/** A card's description: up to three lines. */
@Composable
fun BodyText(modifier: Modifier = Modifier, text: String?, color: Color) = render(modifier = modifier, text = text, color = color)

/** A text that may be missing (a card resource's title): shown empty. */
@Composable
internal fun Text(modifier: Modifier = Modifier, text: String?, color: Color, overflow: TextOverflow, maxLines: Int, style: TextStyle) =
    androidx.compose.material3.Text(text.orEmpty(), modifier, color, overflow = overflow, maxLines = maxLines, style = style)

/** A tap on a card's description: the listener opens the item (a channel at its description, an episode's modal) by onItemShared. */
fun ItemActionListener.onDescriptionClicked(item: HomeFeedCardItem) = onItemShared(item)

/** The image a card item's cover shows. */
val CardResource.text: String? get() = imageUrl

val TrendingSticker.isTrending: Boolean get() = isEnabled

fun SecondaryActionsConfiguration.Companion.from(cardItem: HomeFeedCardItem) = fromCardItem(cardItem)
