package app.designsystem.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.theme2.AppColorsLocal

/** [confirmationDialog] with the parameter names its e-mail authentication callers use. */
@Composable
fun confirmationDialog(
    positiveButtonText: String,
    negativeButtonText: String,
    dismissButtonText: String = "",
    title: String,
    message: String,
    resultListener: (DialogButton) -> Unit,
    iconImage: Painter? = null,
    iconColor: Color = AppColorsLocal.current.background,
) = confirmationDialog(title, message, Modifier, iconImage, iconColor, positiveButtonText, negativeButtonText, dismissButtonText, resultListener)

/** [alertDialog] with the parameter names its e-mail authentication callers use. */
@Composable
fun alertDialog(
    buttonText: String,
    title: String,
    message: String,
    modifier: Modifier = Modifier,
    resultListener: (DialogButton) -> Unit,
    iconImage: Painter? = null,
    iconColor: Color = AppColorsLocal.current.background,
) = alertDialog(message, buttonText, modifier, iconImage, iconColor, title, resultListener)
