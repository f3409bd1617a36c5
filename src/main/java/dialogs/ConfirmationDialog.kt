package dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import app.designsystem.dialogs.DialogResult
import app.designsystem.dialogs.confirmationDialog

/** The design system's confirmation dialog under the names the shared episode player passes. */
@Composable
fun ConfirmationDialog(
    title: String,
    text: String,
    icon: Painter,
    positiveText: String,
    negativeText: String,
    onResult: (DialogResult) -> Unit,
) = confirmationDialog(
    title = title,
    text = text,
    icon = icon,
    positiveButtonText = positiveText,
    negativeButtonText = negativeText,
    onDismiss = onResult,
)
