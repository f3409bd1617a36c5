/*
 * Shows an error message as themed text on a rounded surface inside an AnimatedPopup. The popup's
 * own dismissal is passed to the caller's callback, which is the only way this composable reports
 * back.
 */
package authentication.email.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmerel.app.designsystem.components.AnimatedPopup
import app.designsystem.dialogs.DialogButton
import app.theme2.AppColorsLocal
import app.theme2.CornerTokens
import app.theme2.SpacesDefaults
import app.theme2.TypographyDefaults

@Composable
fun ErrorPopup(message: String, onDismiss: (diag: DialogButton) -> Unit) {
    val appColors = AppColorsLocal.current

    // Every dismissal AnimatedPopup reports is forwarded as DialogButton.POSITIVE; no other button
    // value is ever sent from here.
    AnimatedPopup(
        onDismiss = {
            onDismiss(DialogButton.POSITIVE)
        },
        content = {
            Surface(
                modifier = Modifier
                    .padding(SpacesDefaults.localSpaces.current.small),
                shape = CornerTokens.INSTANCE.shapes.medium,
                color = appColors.surface,
            ) {
                // The small padding on the surface keeps it off the popup's edges, while the
                // medium padding here spaces the text from the surface's own border.
                Text(
                    message, modifier = Modifier
                        .padding(SpacesDefaults.localSpaces.current.medium),
                    color = appColors.text,
                    style = TypographyDefaults.localTypography.current.body2
                )
            }
        }
    )
}
