/*
 * Groups the three field interactors for email sign-up. The email field checks input with
 * EmailValidator, the name field with NameValidator from TextFieldState.initialState(), and the
 * password field uses a PasswordFieldStore. Each default creates a new instance whenever the class
 * is built with defaults.
 */
package app.player.events

import validation.EmailValidator
import passwordfield.PasswordFieldContract
import passwordfield.PasswordFieldStore
import app.textfield.FieldInteractor
import app.textfield.TextFieldInteractor
import app.textfield.TextFieldState

data class EmailSignUpFieldInteractors(
    val emailFieldInteractor: FieldInteractor = TextFieldInteractor(EmailValidator()),
    val nameFieldInteractor: FieldInteractor = TextFieldInteractor(
        NameValidator(),
        TextFieldState.initialState()
    ),
    val passwordFieldInteractor: PasswordFieldContract = PasswordFieldStore()
)
