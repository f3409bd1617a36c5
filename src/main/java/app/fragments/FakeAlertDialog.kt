/*
 * Draws an alert-style dialog as plain composable content inside an elevated surface: a title, a
 * body text and one full-width button, stacked top to bottom. The button only reports
 * DialogButton.POSITIVE through onDialogResult. Nothing here holds visibility state, so hiding the
 * content after a result is left to the caller.
 */
package app.fragments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.designsystem.buttons.ButtonsDefaults
import app.designsystem.buttons.MediumButton
import app.designsystem.dialogs.DialogButton
import app.theme2.AppColorsLocal
import app.theme2.containerShape
import app.theme2.ThemeAccessor
import app.theme2.SpacesDefaults
import app.theme2.TypographyDefaults

@Composable
fun FakeAlertDialog(
    modifier: Modifier = Modifier,
    title: String,
    text: String,
    buttonText: String,
    onDialogResult: (DialogButton) -> Unit
) {
    // Read once per composition, so all paddings below use the same spacing scale from the
    // surrounding theme.
    val spaces = SpacesDefaults.localSpaces.current

    Surface(
        modifier = modifier,
        shape = ThemeAccessor.defaultShapes.containerShape(),
        color = AppColorsLocal.current.surface,
        elevation = 8.dp
    ) {
        // Only the column is padded, so the surface's shape and elevation reach the edges set by
        // the caller's modifier.
        Column(
            modifier = Modifier.padding(spaces.largeMedium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = AppColorsLocal.current.primaryText,
                style = TypographyDefaults.localTypography.current.title1
            )
            // The small top gap separates the body from the title; an empty text still keeps this
            // gap.
            Text(
                text = text,
                modifier = Modifier.padding(top = spaces.small),
                color = AppColorsLocal.current.primaryText,
                style = TypographyDefaults.localTypography.current.body1
            )
            // The button uses primaryText as its fill, the color the title and body are drawn in.
            // fillMaxWidth stretches it to the column's width inside the padding.
            MediumButton(
                text = buttonText,
                onClick = {
                    onDialogResult(DialogButton.POSITIVE)
                },
                modifier = Modifier
                    .padding(top = spaces.medium)
                    .fillMaxWidth(),
                colors = ButtonsDefaults.colors(
                    containerColor = AppColorsLocal.current.primaryText
                )
            )
        }
    }
}
