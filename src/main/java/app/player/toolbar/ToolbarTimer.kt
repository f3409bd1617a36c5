/*
 * Renders a rounded, clickable pill with a timer icon and the formatted timerDuration, for the
 * player toolbar. The duration picks one of two color sets: positive means active and anything
 * else means inactive. The pill's background always uses the enabled container color. The icon and
 * text colors follow enabled, so disabling only dims the content and blocks clicks.
 */
package app.player.toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.pelmerel.R
import app.designsystem.buttons.ButtonsDefaults
import app.react.TimeFormatter
import app.testing.PlayerElement
import app.testing.testIdTag
import app.theme2.AppShapes
import app.theme2.ColorsDefaults
import app.theme2.SpacesDefaults
import app.theme2.TypographyDefaults

@Composable
fun Timer(
    timerDuration: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    enabled: Boolean = true
) {
    // Keyed on timerDuration, so each new duration rebuilds the flag. For example, 0 or a negative
    // value gives the inactive colors and 90 gives the active ones.
    val isRunning by remember(timerDuration) {
        derivedStateOf { timerDuration > 0 }
    }

    val buttonColors = if (isRunning) {
        ButtonsDefaults.colors(
            contentColor = ColorsDefaults.localColors.current.timerActiveIcon,
            containerColor = ColorsDefaults.localColors.current.timerActiveBackground
        )
    } else {
        ButtonsDefaults.colors(
            contentColor = ColorsDefaults.localColors.current.timerInactiveIcon,
            containerColor = ColorsDefaults.localColors.current.timerInactiveBackground
        )
    }

    // Clip comes before background so the fill takes the rounded shape. Clickable comes before
    // padding so the padded area also takes taps.
    Row(
        modifier = modifier
            .widthIn(min = 128.dp)
            .clip(AppShapes.rounded.shape)
            .background(buttonColors.backgroundColor(true).value)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(
                horizontal = SpacesDefaults.localSpaces.current.medium,
                vertical = 6.dp
            )
            .testIdTag(
                PlayerElement.PLAYER_CONSUMPTION_TIMER
            ),
        horizontalArrangement = Arrangement.Center
    ) {
        // Icon and text both read contentColor(enabled), so they change color together when the
        // control is disabled.
        Icon(
            painter = painterResource(R.drawable.ic_timer_bold),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(end = SpacesDefaults.localSpaces.current.xSmall),
            tint = buttonColors.contentColor(enabled).value,
        )

        Text(
            text = TimeFormatter.format(timerDuration, true),
            color = buttonColors.contentColor(enabled).value,
            style = TypographyDefaults.localTypography.current.label2
        )
    }
}
