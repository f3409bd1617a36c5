/*
 * Draws a Material dialog shell with caller-supplied header, body and button slots stacked in a
 * padded surface, and reports any outside dismissal through onDismiss as a CANCEL press.
 */
package app.designsystem.dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import app.designsystem.theme.LocalSpaces

@Composable
fun BaseDialog(
    header: @Composable ColumnScope.() -> Unit,
    text: @Composable () -> Unit,
    buttons: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    onDismiss: (DialogButton) -> Unit,
) {

    val spaces = LocalSpaces.current

    // Back presses and taps outside the dialog carry no button, so they are reported as CANCEL.
    val dismissDialog = {
        onDismiss(
            DialogButton.CANCEL
        )
    }

    Dialog(onDismissRequest = dismissDialog) {
        // The caller's modifier styles the surface, with the default dialog padding added to it.
        Surface(
            modifier = modifier.padding(DialogDefaultValues.getDefaultPadding()),
            shape = DialogDefaultValues.shape,
            color = DialogDefaultValues.backgroundColor,
        ) {

            // Full content alpha keeps slot text from being dimmed by an inherited alpha.
            CompositionLocalProvider(LocalContentAlpha provides 1f) {
                Column(
                    modifier = Modifier
                        .padding(spaces.largeMedium)
                ) {
                    header()
                    text()
                    // A fixed gap separates the buttons from the body text.
                    Spacer(modifier = Modifier.height(spaces.medium))
                    buttons()
                }
            }
        }
    }

}
