package cardbuttons

import androidx.compose.runtime.Composable
import buttons.selectableDrawableButton
import home.cards.ui.WaveformLayout
import com.pelmerel.R
import homefeed.HomeFeedCardItem

@Composable
fun CardSaveEpisodeButton(
    cardItem: HomeFeedCardItem,
    onClick: () -> Unit, color: Long,
) {
    // The saved state comes from isFollowing, and the same color is used whether the button is
    // selected or not.
    selectableDrawableButton(selected = cardItem.isFollowing, color = color, selectedColor = color, selectedIcon = R.drawable.ic_save_remove_regular, icon = R.drawable.ic_save_regular, padding = WaveformLayout.padding, onClick = onClick)
}
