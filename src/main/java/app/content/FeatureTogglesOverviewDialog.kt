/*
 * Shows the feature toggle overview in a dialog bound to a FeatureTogglesModule. The private
 * composable wraps the overview in a bordered, rounded surface and reads the switch list from the
 * module. Each switch flip becomes a ToggleAction passed to the module's onToggleChanged.
 * showOverviewDialog is the internal entry point the module calls.
 */
package app.content

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.devmenu.ui.FeatureTogglesOverview
import app.theme2.AppColorsLocal
import app.theme2.DimensLocal

@Composable
private fun FeatureTogglesOverviewDialog(
    module: FeatureTogglesModule,
    onDismiss: () -> Unit,
    onApply: () -> Unit
) {
    val dimens = DimensLocal.current
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(dismissOnBackPress = true, usePlatformDefaultWidth = false)
    ) {
        val colors = AppColorsLocal.current
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .padding(dimens.size2x),
            shape = RoundedCornerShape(dimens.size4x),
            color = colors.surface,
            border = BorderStroke(width = 1.dp, color = colors.border),
        ) {
            // Switches are read from the module on each composition, while close and apply reuse
            // the caller's callbacks unchanged.
            FeatureTogglesOverview(
                switches = module.getToggleItems(),
                onClose = onDismiss,
                onApply = onApply,
                onToggleSwitch = { id: String, enabled: Boolean ->
                    module.onToggleChanged(
                        ToggleAction(
                            identifier = id,
                            enabled = enabled
                        )
                    )
                },
            )
        }
    }
}

@Composable
internal fun showOverviewDialog(
    module: FeatureTogglesModule,
    onDismiss: () -> Unit,
    onApply: () -> Unit
) {
    FeatureTogglesOverviewDialog(
        module = module,
        onDismiss = onDismiss,
        onApply = onApply
    )
}
