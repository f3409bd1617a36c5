package app.designsystem.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** [Switch] as the queue header calls it, with the change handler named as in material's switch. */
@Composable
fun Switch(checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier = Modifier) =
    Switch(modifier = modifier, checked = checked, onToggle = onCheckedChange)
