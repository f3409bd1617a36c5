/*
 * Shows a themed SelectableCircleButton whose icon reflects the selected flag: a volume-down image
 * when selected and a mute image when not. The click goes straight to the caller, who owns the
 * selected state.
 */
package app.stories.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.designsystem.buttons.SelectableButtonDefaults
import app.designsystem.buttons.SelectableCircleButton
import app.designsystem.colors.ButtonColorDefaults
import app.theme2.AppColorsLocal

@Composable
fun MuteButton(
    modifier: Modifier = Modifier,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // The unselected state takes only its content color from the theme.
    val unselectedColors = SelectableButtonDefaults.unselectedColors(
        unselectedContentColor = AppColorsLocal.current.buttonBackground
    )
    // The selected state takes both its content and background colors from the theme.
    val selectedColors = ButtonColorDefaults
        .selectedColors(
            selectedContentColor = AppColorsLocal.current.buttonContent,
            buttonBackground = AppColorsLocal.current.buttonElement,
        )
    // Both images pass a null contentDescription, so neither icon gives a label to accessibility
    // services.
    SelectableCircleButton(
        modifier = modifier,
        isSelected = selected,
        selectedColors = selectedColors,
        unselectedColors = unselectedColors,
        selectedIcon = {
            Image(
                Vector.volumeDownIcon(),
                contentDescription = null,
            )
        },
        unselectedIcon = {
            Image(
                Vector.mute(),
                contentDescription = null,
            )
        },
        contentPadding = PaddingValues(12.dp),
        onClick = onClick,
    )
}
