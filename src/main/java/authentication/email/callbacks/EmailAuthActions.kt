package authentication.email.callbacks

import app.designsystem.dialogs.DialogButton
import downloads.ui2.Callback2

/**
 * What the e-mail authentication screen reports: field edits, the continue button (check, sign in
 * or sign up, by step), the password visibility toggle, forgot password, dialog results and back.
 */
interface EmailAuthActions : Callback2 {
    fun onDialogResult(dialogResult: DialogButton)

    fun onContinue()

    fun onBack()

    fun onEmailChanged(value: String)

    fun onPasswordChanged(value: String)

    fun onNameChanged(value: String)

    fun onForgotPassword()

    fun onTogglePassword()

    override fun onTopNavigationBarBackClick() = onBack()

    fun onBackPressed() = onBack()
}
