/*
 * Pairs the email and password field interactors for email sign-in; by default, email input is
 * checked by EmailValidator and the password uses PasswordFieldStore.
 */
package app.login

import validation.EmailValidator
import app.textfield.FieldInteractor
import app.textfield.TextFieldInteractor
import passwordfield.PasswordFieldContract
import passwordfield.PasswordFieldStore

data class EmailSignInFieldInteractors(
    val emailFieldInteractor: FieldInteractor = TextFieldInteractor(fieldValidator = EmailValidator()),
    val passwordFieldInteractor: PasswordFieldContract = PasswordFieldStore(),
)
