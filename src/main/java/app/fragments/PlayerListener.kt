package app.fragments

import app.designsystem.dialogs.DialogButton

/**
 * Every callback defaults to a no-op, so implementers override only what they handle.
 */
interface PlayerListener {

    fun onDialogResult(dialogResult: DialogButton) = Unit

    fun onCancel() = Unit

    fun onRetry() = Unit

    fun onSeek(position: Long) = Unit

    fun onPause() = Unit

    fun onPlay() = Unit

    fun onStop() = Unit
}
