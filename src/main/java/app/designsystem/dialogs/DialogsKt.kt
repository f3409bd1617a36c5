/*
 * Builds the app's Compose dialogs and reports every way out through one onDismiss callback that
 * receives a DialogButton. The custom variants pass a header (optional icon and title), centred
 * body text and a column of buttons to BaseDialog. The native variants use Material's AlertDialog
 * with text buttons instead. An empty title or cancel label means that row is left out, and a null
 * icon is skipped.
 */
package app.designsystem.dialogs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.designsystem.buttons.MediumButton
import app.designsystem.buttons.MediumTextButton
import app.theme2.AppColorsLocal
import theme.LocalSpaces
import theme.LocalTypographyProxy
import theme.textSecondary

/**
 * The caller's modifier is applied to the title and body text, not to the dialog itself. The
 * default empty title means only the icon, if any, sits above the text. The single button always
 * reports POSITIVE.
 */
@Composable
fun alertDialog(
    text: String,
    buttonText: String,
    modifier: Modifier = Modifier,
    icon: Painter? = null,
    color: Color = AppColorsLocal.current.background,
    title: String = "",
    onDismiss: (DialogButton) -> Unit,
) = BaseDialog(
    onDismiss = onDismiss,
    header = { dialogHeader(icon, color, title, modifier) },
    text = { dialogText(text, modifier) },
    buttons = { alertDialogButtons(buttonText, onDismiss) },
)

/**
 * Runs inside BaseDialog's ColumnScope, which is what makes align() usable. It centres the button
 * and keeps it at least 200dp wide even for a short label.
 */
@Composable
private fun ColumnScope.alertDialogButtons(
    buttonText: String,
    onDismiss: (DialogButton) -> Unit,
) = MediumButton(
    modifier = Modifier
        .align(Alignment.CenterHorizontally)
        .defaultMinSize(minWidth = 200.dp),
    onClick = { onDismiss(DialogButton.POSITIVE) },
) {
    Text(buttonText)
}

/**
 * Leaving cancelButtonText at its default empty string gives a two-button dialog. A non-empty
 * value adds a third button that reports CANCEL.
 */
@Composable
fun confirmationDialog(
    title: String,
    text: String,
    modifier: Modifier = Modifier,
    icon: Painter? = null,
    color: Color = AppColorsLocal.current.background,
    positiveButtonText: String,
    negativeButtonText: String,
    cancelButtonText: String = "",
    onDismiss: (DialogButton) -> Unit,
) = BaseDialog(
    onDismiss = onDismiss,
    header = { dialogHeader(icon, color, title, modifier) },
    text = { dialogText(text, modifier) },
    buttons = {
        confirmationDialogButtons(
            positiveButtonText,
            negativeButtonText,
            cancelButtonText,
            onDismiss
        )
    },
)

@Composable
private fun ColumnScope.confirmationDialogButtons(
    positiveButtonText: String,
    negativeButtonText: String,
    cancelButtonText: String,
    onDismiss: (DialogButton) -> Unit,
) {
    // Read once so the positive button can take the large bottom gap that separates it from the
    // secondary buttons below it.
    val spaces = LocalSpaces.current

    MediumButton(
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(bottom = spaces.large)
            .defaultMinSize(minWidth = 200.dp),
        onClick = { onDismiss(DialogButton.POSITIVE) },
    ) {
        Text(positiveButtonText)
    }
    MediumTextButton(
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .defaultMinSize(minWidth = 200.dp),
        onClick = { onDismiss(DialogButton.NEGATIVE) },
    ) {
        Text(negativeButtonText)
    }
    // A third button appears only for a non-empty label. For example, "" yields just POSITIVE and
    // NEGATIVE buttons, while "Later" adds a button that reports CANCEL.
    if (cancelButtonText.isNotEmpty()) {
        MediumTextButton(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .defaultMinSize(minWidth = 200.dp),
            onClick = { onDismiss(DialogButton.CANCEL) },
        ) {
            Text(cancelButtonText)
        }
    }
}

@Composable
private fun ColumnScope.dialogHeader(
    icon: Painter?,
    color: Color,
    title: String,
    modifier: Modifier,
) {
    val spaces = LocalSpaces.current
    // Tinted with the given color and given an empty content description. Padding comes after
    // size, so the bottom gap is taken from inside the 96dp box and shrinks the drawn icon rather
    // than enlarging it.
    icon?.let {
        Icon(
            icon, "",
            Modifier
                .size(96.dp)
                .align(Alignment.CenterHorizontally)
                .padding(bottom = spaces.medium),
            color
        )
    }
    // The caller's modifier enters the header here, so whatever it carries also affects the title
    // row.
    if (title.isNotEmpty()) {
        Text(
            text = title,
            modifier = modifier
                .fillMaxWidth()
                .padding(bottom = spaces.medium),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = LocalTypographyProxy.current.title,
        )
    }
}

/**
 * Fills the width and centres the text in the secondary colour, using the same caller modifier as
 * the title.
 */
@Composable
private fun dialogText(text: String, modifier: Modifier) = Text(
    text = text,
    modifier = modifier.fillMaxWidth(),
    color = Color.textSecondary,
    textAlign = TextAlign.Center,
    style = LocalTypographyProxy.current.body2
)

/**
 * Public helper that the native dialogs use for both of their buttons, drawing the label in the
 * theme's primary colour.
 */
@Composable
fun dialogTextButton(text: String, onClick: () -> Unit) = TextButton(
    onClick = onClick
) {
    Text(
        text = text,
        color = AppColorsLocal.current.primary
    )
}

/**
 * A dismiss request from outside the buttons, such as a tap outside or the back action, is
 * reported as CANCEL. The two buttons report POSITIVE and NEGATIVE, so the caller can tell all
 * three exits apart.
 */
@Composable
fun nativeAlertDialog(
    text: String,
    modifier: Modifier = Modifier,
    positiveButtonText: String,
    negativeButtonText: String,
    onDismiss: (DialogButton) -> Unit,
) = AlertDialog(
    onDismissRequest = { onDismiss(DialogButton.CANCEL) },
    confirmButton = { dialogTextButton(positiveButtonText) { onDismiss(DialogButton.POSITIVE) } },
    modifier = modifier,
    dismissButton = { dialogTextButton(negativeButtonText) { onDismiss(DialogButton.NEGATIVE) } },
    text = { Text(text) },
    backgroundColor = DialogDefaultValues.backgroundColor
)

/**
 * Same button and dismiss mapping as nativeAlertDialog, plus a plain title slot above the text.
 */
@Composable
fun nativeTitledAlertDialog(
    title: String,
    text: String,
    modifier: Modifier = Modifier,
    positiveButtonText: String,
    negativeButtonText: String,
    onDismiss: (DialogButton) -> Unit,
) = AlertDialog(
    onDismissRequest = { onDismiss(DialogButton.CANCEL) },
    confirmButton = { dialogTextButton(positiveButtonText) { onDismiss(DialogButton.POSITIVE) } },
    modifier = modifier,
    dismissButton = { dialogTextButton(negativeButtonText) { onDismiss(DialogButton.NEGATIVE) } },
    title = { Text(title) },
    text = { Text(text) },
    backgroundColor = DialogDefaultValues.backgroundColor
)
