/*
 * Callback for a dialog's pressed button; by default it does nothing.
 */
package app.media.ui

import app.designsystem.dialogs.DialogButton

interface DialogResultListener {
    fun onDialogResult(dialogResult: DialogButton) {}
}
