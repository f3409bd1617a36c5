/*
 * ToggleVideoButton renders a bordered SmallButton with an icon and a label that reflect videoOff,
 * and it forwards clicks to onClick. It holds no state, so its look changes only when the caller
 * passes a new videoOff. Colours, spacing and type come from composition locals, and the button is
 * tagged PLAYER_VIDEO_TOGGLE for tests.
 */
package app.designsystem.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.designsystem.buttons.SmallButton
import app.testing.PlayerElement
import app.testing.testIdTag
import app.theme2.AppColorsLocal
import app.theme2.DimensLocal
import app.theme2.TypographyLocal
import com.pelmerel.R

/**
 * @param onClick invoked on click.
 */
@Composable
fun ToggleVideoButton(
    videoOff: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
) {

    SmallButton(
        onClick = onClick,
        modifier = modifier.testIdTag(PlayerElement.PLAYER_VIDEO_TOGGLE),
        border = BorderStroke(
            width = 1.dp,
            color = AppColorsLocal.current.smallButtonBorder,
        ),
        colors = ButtonsDefaults.colors(
            AppColorsLocal.current.smallButtonContainer,
            AppColorsLocal.current.smallButtonContent,
        )
    ) {
      // The icon has only a start inset, so the label's start padding sets the gap between the
      // icon and the label.
      Icon(
            painter = painterResource(if (videoOff) R.drawable.ic_video_off else R.drawable.ic_video_on),
            contentDescription = "",
            modifier = Modifier
                .padding(start = DimensLocal.current.size3x)
                .align(Alignment.CenterVertically)
        )
        // When videoOff is true, the label uses hideVideo alongside ic_video_off. When it is
        // false, the label uses showVideo alongside ic_video_on, so the icon and the text always
        // follow the same flag.
        val buttonText = if (videoOff) stringResource(R.string.hideVideo) else stringResource(R.string.showVideo)
        Text(
            text = buttonText,
            modifier = Modifier
                .padding(start = DimensLocal.current.size2x, end = DimensLocal.current.size3x)
                .align(Alignment.CenterVertically),

            style = TypographyLocal.current.label2,
        )

    }
}
