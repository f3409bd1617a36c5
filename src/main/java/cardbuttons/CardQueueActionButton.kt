/*
 * Draws a card's queue toggle at the WaveformLayout padding size. It shows the added-to-queue icon
 * while the card is in the queue and the plain queue icon otherwise. Taps are handed to onClick
 * unchanged.
 */
package cardbuttons

import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.designsystem.buttons.SelectableDrawableButton
import com.pelmerel.R
import homefeed.HomeFeedCardItem
import home.cards.ui.WaveformLayout

@Composable
fun CardQueueActionButton(
    cardItem: HomeFeedCardItem,
    onClick: () -> Unit,
    tint: Color
) {
    SelectableDrawableButton(
        selectedDrawableId = R.drawable.ic_queue_end_added_bold,
        unselectedDrawableId = R.drawable.ic_queue_end_bold,
        selected = cardItem.isInQueue,
        size = Dp(WaveformLayout.INSTANCE.padding),
        tintColor = tint,
        onClick = onClick,
        selectedBackgroundColor = tint
    )
}
