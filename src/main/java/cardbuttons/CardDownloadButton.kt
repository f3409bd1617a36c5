/*
 * Draws a card's download toggle at the WaveformLayout padding size. It shows the completed icon
 * when the card's download state reports downloaded and the plain download icon otherwise. Taps go
 * straight to onClick.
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
fun CardDownloadButton(
    cardItem: HomeFeedCardItem,
    onClick: () -> Unit,
    tint: Color
) {
    SelectableDrawableButton(
        selectedDrawableId = R.drawable.ic_download_completed,
        unselectedDrawableId = R.drawable.ic_download,
        selected = cardItem.downloadInfo.downloadState.isDownloaded,
        size = Dp(WaveformLayout.INSTANCE.padding),
        tintColor = tint,
        onClick = onClick,
        selectedBackgroundColor = tint
    )
}
