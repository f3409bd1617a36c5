/*
 * Draws a card's follow toggle at the WaveformLayout padding size. It shows the completed icon
 * while the card is followed and the add icon otherwise. Taps are passed straight to onClick.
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
fun CardFollowButton(
    cardItem: HomeFeedCardItem,
    onClick: () -> Unit,
    tint: Color
) {
    SelectableDrawableButton(
        selectedDrawableId = R.drawable.ic_completed_vector,
        unselectedDrawableId = R.drawable.ic_add_bold,
        selected = cardItem.isFollowing,
        size = Dp(WaveformLayout.INSTANCE.padding),
        tintColor = tint,
        onClick = onClick,
        selectedBackgroundColor = tint
    )
}
