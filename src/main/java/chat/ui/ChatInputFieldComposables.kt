/*
 * Supplies the chat input field's slot content: a placeholder in the theme's body1 style and a
 * send arrow icon. The icon lambda has RowScope as its receiver, so it can only be called from
 * inside a Row-style slot.
 */
package chat.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme2.LocalTypography
import com.pelmerel.R
import androidx.compose.foundation.layout.RowScope

internal object ChatInputFieldComposables {
    val messagePlaceholder: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.yourMessage),
            style = LocalTypography.current.body1
        )
    }
    /**
     * The content description gives screen readers a label, since the arrow shows no text.
     */
    val sendIcon: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_up_bold),
            contentDescription = stringResource(R.string.accessibilityChatSendMessage)
        )
    }
}
