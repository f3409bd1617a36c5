/*
 * Draws the e-mail input of the sign-in and password recovery screens. Both public composables
 * feed the one private EmailField and differ only in keyboard options and listener.
 * EmailAuthInputs uses an e-mail keyboard with the caller's IME action and the auth actions.
 * EmailInput uses the caller's keyboard type with Done and the recovery callbacks. The field shows
 * its invalid-email message only when the screen allows errors.
 */
package authentication.email.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.textfield.TextFieldState
import app.theme2.SpacesDefaults
import app.ui.text.textField
import authentication.email.callbacks.EmailAuthActions
import com.pelmerel.R

/**
 * The e-mail field. Its error shows only when the field is invalid and [errorVisible]; [onDone]
 * runs on the keyboard's action.
 */
@Composable
private fun EmailField(
    fieldState: TextFieldState,
    errorVisible: Boolean,
    keyboardOptions: KeyboardOptions,
    onValueChange: (String) -> Unit,
    onDone: () -> Unit,
) {
    // Both conditions must hold: with errorVisible true but any error type other than INVALID, the
    // field stays plain and shows no message.
    val isError = errorVisible && fieldState.errorType == TextFieldState.ErrorType.INVALID
    // The keyboard actions send both Done and Next to onDone, so whichever IME action the caller
    // chose still continues the form.
    textField(
        value = fieldState.value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth().padding(horizontal = SpacesDefaults.current.medium),
        label = stringResource(R.string.authEmail),
        placeHolder = stringResource(R.string.authEmail),
        supportingText = if (isError) stringResource(R.string.authInvalidEmail) else "",
        isError = isError,
        keyboardOptions = keyboardOptions,
        keyboardActions = KeyboardActions(onDone = { onDone() }, onNext = { onDone() }),
        singleLine = true,
    )
}

@Composable
fun EmailAuthInputs(fieldState: TextFieldState, errorVisible: Boolean, imeAction: ImeAction, listener: EmailAuthActions) =
    EmailField(
        fieldState,
        errorVisible,
        KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = imeAction),
        listener::onEmailChanged,
        listener::onContinue,
    )

@Composable
fun EmailInput(fieldState: TextFieldState, errorVisible: Boolean, keyboardType: KeyboardType, callbacks: app.recovery.ForgotPasswordActions) =
    EmailField(
        fieldState,
        errorVisible,
        KeyboardOptions(keyboardType = keyboardType, imeAction = ImeAction.Done),
        callbacks::onInputChanged,
        callbacks::onContinue,
    )
