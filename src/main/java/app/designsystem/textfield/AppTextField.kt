/*
 * Wraps the material TextField in the app theme. AppTextField fixes the text style to body1, the
 * shape to the small corner shape and input to a single line, and takes its colours from
 * AppTextFieldDefaults.colors() unless the caller passes others. The value and change handler pass
 * straight through, so the caller holds the text and must feed each change back in as the new
 * value.
 */
package app.designsystem.textfield

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.AppColorsLocal
import app.theme2.CornerTokens
import app.theme2.TypographyDefaults

/**
 * A one-line text field in the theme's body style; the placeholder shows while the value is empty.
 */
@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    colors: TextFieldColors = AppTextFieldDefaults.colors(),
) {
    // A given placeholder string becomes a lambda that shows it as plain Text; null passes null,
    // so no placeholder slot is drawn.
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        textStyle = TypographyDefaults.current.body1,
        placeholder = placeholder?.let { { Text(it) } },
        leadingIcon = leadingIcon,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        shape = CornerTokens.INSTANCE.shapes.small,
        colors = colors,
    )
}

object AppTextFieldDefaults {
    /** Theme colours: text and cursor in the primary tones, the placeholder in the tertiary tone. */
    @Composable
    fun colors(): TextFieldColors = AppColorsLocal.current.let {
        // All colours come from a single read of the current theme colours; states not named here
        // keep the material defaults.
        TextFieldDefaults.textFieldColors(
            textColor = it.textPrimary,
            backgroundColor = it.surfaceVariant,
            cursorColor = it.primary,
            focusedIndicatorColor = it.primary,
            unfocusedIndicatorColor = it.outline,
            leadingIconColor = it.iconPrimary,
            placeholderColor = it.placeholder,
        )
    }
}
