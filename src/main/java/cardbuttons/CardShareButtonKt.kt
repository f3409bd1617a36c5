/*
 * Renders a share icon button tinted with the given colour that calls onClick on tap.
 */
package cardbuttons

import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import home.cards.ui.WaveformLayout
import com.pelmerel.R

@Composable
fun CardShareButton(
    onClick: () -> Unit,
    color: Color,
) {
    // The button is sized from WaveformLayout's padding value, the same number the save button
    // uses as its padding.
    IconButton(
        onClick = onClick,
        modifier = Modifier.size(Dp(WaveformLayout.INSTANCE.padding)),
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_share_bold),
            contentDescription = "",
            tint = color
        )
    }
}
