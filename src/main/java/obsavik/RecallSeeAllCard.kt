/*
 * Draws a rounded, tappable tile with an arrow icon centred above a centred title inviting the
 * user to see all recent episodes. Colours, corner radius and padding come from the app theme
 * locals, so the tile follows theme changes without extra parameters.
 */
package obsavik

import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.theme2.AppColorsLocal
import app.theme2.DimensLocal
import app.theme2.TypographyDefaults
import com.pelmerel.R

@Composable
fun RecallSeeAllCard(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    // The caller's modifier comes first, so any size or offset it sets wraps the whole tile. Clip
    // comes before background and clickable, so the fill and press ripple both stay inside the
    // rounded corners. Clickable comes before padding, so the padded area also counts as part of
    // the touch target.
    Column(
        modifier
            .clip(RoundedCornerShape(DimensLocal.current.size6x))
            .background(AppColorsLocal.current.background)
            .clickable(onClick = onClick)
            .padding(DimensLocal.current.size4x),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            modifier = Modifier,
            painter = painterResource(R.drawable.ic_arrow_right_bold),
            contentDescription = "",
            tint = AppColorsLocal.current.text
        )

        Text(
            modifier = Modifier,
            text = stringResource(R.string.featureRecall_seeAllRecentEpisodes),
            color = AppColorsLocal.current.text,
            textAlign = TextAlign.Center,
            style = TypographyDefaults.current.title3
        )
    }
}
