/*
 * Renders a save toggle for a home feed card, picking the icon from the card's following state.
 */
package cardbuttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.designsystem.buttons.SelectableDrawableButton
import home.cards.ui.WaveformLayout
import com.pelmerel.R
import homefeed.HomeFeedCardItem

@Composable
fun CardSaveEpisodeButton(
    cardItem: HomeFeedCardItem,
    onClick: () -> Unit, color: Color,
) {
    // The selected and unselected colours are the same, so only the icon marks the state.
    SelectableDrawableButton(selected = cardItem.isFollowing, selectedColor = color, unselectedColor = color, selectedIconRes = R.drawable.ic_save_remove_regular, unselectedIconRes = R.drawable.ic_save_regular, padding = Dp(WaveformLayout.INSTANCE.padding), onClick = onClick)
}
