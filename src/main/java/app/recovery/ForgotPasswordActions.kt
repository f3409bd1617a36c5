package app.recovery

import app.designsystem.dialogs.DialogButton
import downloads.ui2.Callback2

/**
 * What the forgot-password screen reports: the e-mail typed, the reset request (confirm), leaving
 * the screen (cancel) and dialog results.
 */
interface ForgotPasswordActions : Callback2 {
    fun onDialogResult(dialogResult: DialogButton)

    fun onConfirm()

    fun onCancel()

    fun onInputChanged(value: String)

    fun onContinue() = onConfirm()

    fun onBack() = onCancel()

    fun onEmailChanged(value: String) = onInputChanged(value)

    override fun onTopNavigationBarBackClick() = onCancel()
}
