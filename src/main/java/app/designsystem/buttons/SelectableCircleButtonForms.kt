package app.designsystem.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The round selectable button in the stories' mute button's form: one icon for each state. */
@Composable
fun SelectableCircleButton(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    selectedColors: ButtonColors = SelectableButtonDefaults.selectedColors(),
    unselectedColors: ButtonColors = SelectableButtonDefaults.unselectedColors(),
    selectedIcon: @Composable () -> Unit,
    unselectedIcon: @Composable () -> Unit,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    onClick: () -> Unit,
) = SelectableCircleButton(
    modifier = modifier,
    checked = isSelected,
    selectedColors = selectedColors,
    unselectedColors = unselectedColors,
    selectedContent = { selectedIcon() },
    unselectedContent = { unselectedIcon() },
    contentPadding = contentPadding,
    onClick = onClick,
)
