/*
 * Wraps PlayerListener.onDialogResult as a (DialogResult) -> Unit that forwards each result
 * unchanged to the listener.
 */
package app.fragments

import app.designsystem.dialogs.DialogResult

internal fun handleDialogResult(
    playerListener: PlayerListener,
): (DialogResult) -> Unit =
    { result ->
        with(playerListener) {
            onDialogResult(result)
        }
    }
