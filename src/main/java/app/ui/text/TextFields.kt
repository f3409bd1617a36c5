/*
 * Draws the app's themed text field: a Material TextField coloured from the app's colour scheme,
 * with an optional line of supporting text under it. The caller owns the value and gets each edit
 * through onValueChange, so the field keeps no text of its own. The single isError flag drives
 * both the field's error colours and the supporting text's colour, so one flag switches both.
 */
package app.ui.text

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import app.theme2.AppColorsLocal
import app.theme2.SpacesDefaults
import app.theme2.TypographyDefaults

/**
 * The app's text field: a label, a placeholder and, under the field, the supporting text (an
 * error message when [isError]).
 */
@Composable
fun textField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String = "",
    placeHolder: String = "",
    supportingText: String = "",
    isError: Boolean = false,
    trailingIcon: (@Composable () -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
) {
    // The scheme is read once per composition and used for both the field and the supporting text,
    // so the two always draw from the same scheme.
    val colors = AppColorsLocal.current
    // The caller's modifier sizes and places the whole column, while the field inside always fills
    // the column's width.
    Column(modifier) {
        // The colours map the scheme onto each state: primary while focused, outline and secondary
        // text while unfocused, and the error colour while isError.
        TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(label) },
            placeholder = { Text(placeHolder) },
            trailingIcon = trailingIcon,
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            colors = textFieldColors(
                backgroundColor = colors.surface,
                cursorColor = colors.primary,
                errorCursorColor = colors.error,
                focusedIndicatorColor = colors.primary,
                unfocusedIndicatorColor = colors.outline,
                errorIndicatorColor = colors.error,
                focusedLabelColor = colors.primary,
                unfocusedLabelColor = colors.textSecondary,
                errorLabelColor = colors.error,
                placeholderColor = colors.textSecondary,
            ),
        )
        // With no supporting text the column holds only the field, with no gap below it.
        if (supportingText.isNotEmpty()) {
            // A small top padding separates the text from the field, and the text takes the error
            // colour only while isError.
            Text(
                supportingText,
                modifier = Modifier.padding(top = SpacesDefaults.current.small),
                color = if (isError) colors.error else colors.textSecondary,
                style = TypographyDefaults.current.body2,
            )
        }
    }
}
