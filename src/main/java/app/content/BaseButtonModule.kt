/*
 * Gives content items a default Compose body: a full-width small button labelled with the item's
 * title.
 */
package app.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.designsystem.buttons.ButtonsDefaults
import app.designsystem.buttons.SmallButton
import androidx.compose.material.Text
import app.theme2.AppColorsLocal
import app.theme2.DimensLocal

abstract class BaseButtonModule : ContentItem {

    @Composable
    override fun Content(onApplyClicked: () -> Unit) {
        // Each click passes a new EmptyItem to bind. The horizontal padding and the primary
        // container colour are read from the theme composition locals, so they follow whatever
        // values are provided above this composable.
        SmallButton(
            onClick = {
                bind(EmptyItem())
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = DimensLocal.current.size4x),
            colors = ButtonsDefaults.colors(containerColor = AppColorsLocal.current.primary)
        ) {
            Text(
                text = title,
            )
        }
    }

    override fun dismiss() {
    }
}
