/*
 * Draws a two-choice confirmation dialog as plain composable content: an elevated surface with a
 * title, a body text and two stacked full-width buttons. The filled button reports
 * DialogButton.POSITIVE and the text button below it reports DialogButton.NEGATIVE, both through
 * the one onDialogResult callback. No state is kept here, so the caller decides what each result
 * does and when the dialog goes away.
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
import app.designsystem.buttons.MediumTextButton
import app.designsystem.dialogs.DialogButton
import app.theme2.AppColorsLocal
import app.theme2.containerShape
import app.theme2.ThemeAccessor
import app.theme2.SpacesDefaults
import app.theme2.TypographyDefaults

/**
 * Layout and styling match FakeAlertDialog up to the positive button; only the extra negative
 * button differs.
 */
@Composable
fun FakeConfirmationDialog(
    modifier: Modifier = Modifier,
    title: String,
    text: String,
    positiveButtonText: String,
    negativeButtonText: String,
    onDialogResult: (DialogButton) -> Unit
) {
    // Read once per composition, so every gap and the inner padding come from the same spacing
    // scale.
    val spaces = SpacesDefaults.localSpaces.current

    Surface(
        modifier = modifier,
        shape = ThemeAccessor.defaultShapes.containerShape(),
        color = AppColorsLocal.current.surface,
        elevation = 8.dp
    ) {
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
            Text(
                text = text,
                modifier = Modifier.padding(top = spaces.small),
                color = AppColorsLocal.current.primaryText,
                style = TypographyDefaults.localTypography.current.body1
            )
            // The filled button uses primaryText as its container color, so it stands out from the
            // surface background like the text does, and comes first as the main choice.
            MediumButton(
                text = positiveButtonText,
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
            // Drawn as a text button tinted primaryText, with only a small gap above, so it reads
            // as the lesser choice under the filled one. Its result is DialogButton.NEGATIVE, so
            // the caller can tell the two buttons apart by the value alone.
            MediumTextButton(
                text = negativeButtonText,
                onClick = {
                    onDialogResult(DialogButton.NEGATIVE)
                },
                modifier = Modifier
                    .padding(top = spaces.small)
                    .fillMaxWidth(),
                colors = ButtonsDefaults.textButtonColors(
                    contentColor = AppColorsLocal.current.primaryText
                )
            )
        }
    }
}
