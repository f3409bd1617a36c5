/*
 * Switch wraps the Material Switch with a fixed 34dp height and app colours, and it keeps its own
 * checked state. That state is saved across recreation through rememberSaveable. It is updated
 * locally before onToggle receives the new value, so the parent is told about toggles rather than
 * controlling what is displayed.
 */
package app.designsystem.buttons

import androidx.compose.foundation.layout.height
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.AppColorsLocal

@Composable
fun Switch(
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    onToggle: (Boolean) -> Unit,

) {
    // Seeded once from checked; later changes of checked do not reset it.
    var isChecked by rememberSaveable { mutableStateOf(checked) }

    // Thumb and track share one colour for each state, so checked and unchecked differ in colour
    // and thumb position.
    Switch(
        checked = isChecked,
        onCheckedChange = {
            isChecked = it
            onToggle(it)
        },
        modifier = modifier.height(34.dp),
        colors = SwitchDefaults.colors(
            checkedThumbColor = AppColorsLocal.current.switchChecked,
            checkedTrackColor = AppColorsLocal.current.switchChecked,
            uncheckedThumbColor = AppColorsLocal.current.switchUnchecked,
            uncheckedTrackColor = AppColorsLocal.current.switchUnchecked

        )
    )


}
