/*
 * Shows a full-width, centred line of secondary-coloured text with medium padding, such as a
 * heading above a chat session.
 */
package chat.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.theme2.AppColorsLocal
import app.theme2.localSpaces
import app.theme2.localTypography

@Composable
internal fun ChatSessionHeader(modifier: Modifier = Modifier, text: String) {
    // The caller's modifier comes first, then fillMaxWidth. TextAlign.Center only centres the text
    // because of that full width.
    Text(
        text = text,
        modifier = modifier
            .fillMaxWidth()
            .padding(localSpaces.current.medium),
        color = AppColorsLocal.current.textSecondary,
        textAlign = TextAlign.Center,
        style = localTypography.current.body2
    )
}
