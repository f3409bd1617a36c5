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

    // The names the screen's buttons and seek bar call, on the members that send those events.
    fun onSeekBackward() = onPause()

    fun onSeekForward() = onPlay()

    fun onPlayPause() = onStop()

    fun onClose() = onRetry()

    fun onStartSeek() = Unit
}
