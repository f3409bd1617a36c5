/*
 * Draws the sleep timer icon button and, as a sibling in the enclosing ConstraintLayout, a caption
 * with the remaining time placed on the given reference. The `active` flag sets the tint shared by
 * icon and caption, while a nonzero sleepAfter alone decides whether the caption shows.
 */
package app.media.actionbar

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.designsystem.buttons.AudioPlayerIconButton
import app.react.TimeFormatter
import app.testing.PlayerElement
import app.testing.testIdTag
import app.theme2.AppColorsLocal
import app.theme2.AppTypographyLocal
import com.pelmerel.R

@Composable
fun ConstraintLayoutScope.SleepTimerButton(
    sleepAfter: Long,
    active: Boolean,
    constraintReference: ConstrainedLayoutReference,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onClick: () -> Unit = { },
) {
    val sleepAfterRef = createRef()
    // Keyed on sleepAfter, so the flag is rebuilt whenever that value changes: 0 gives false and
    // hides the caption, and any other value shows it.
    val isSleepTimerActive by remember(sleepAfter) {
        derivedStateOf { sleepAfter != 0L }
    }
    val color = if (active) AppColorsLocal.current.activeColor else AppColorsLocal.current.inactiveColor

    AudioPlayerIconButton(
        onClick = onClick,
        iconRes = R.drawable.ic_sleeptimer,
        contentDescription = stringResource(id = R.string.accessibilitySleepTimer),
        modifier = modifier.testIdTag(PlayerElement.PLAYER_SLEEP_TIMER),
        tint = color,
        enabled = enabled,
    )
    // The caption is formatted and laid out even for 0 and hidden only through alpha, so its space
    // stays reserved.
    Text(
        text = TimeFormatter.formatDuration(sleepAfter),
        style = AppTypographyLocal.current.caption2,
        color = color,
        modifier = Modifier
            .constrainAs(sleepAfterRef) {
                // Aligns the caption's top with the reference; linking both start and end centres
                // it across the reference.
                top.linkTo(constraintReference.top)
                start.linkTo(constraintReference.start)
                end.linkTo(constraintReference.end)
            }
            .alpha(if (isSleepTimerActive) 1f else 0f),
    )
}
