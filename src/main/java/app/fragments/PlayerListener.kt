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

    // The names the screen's buttons and seek bar call, on the members whose events the
    // interactor and its playback view model handle that way (Resume: back 15 s, SkipForward:
    // forward 30 s, Close: play/pause, Pause: the close warning, as the back press sends it, SkipBackward: the user holds the seek bar).
    fun onSeekBackward() = onStop()

    fun onSeekForward() = onPlay()

    fun onPlayPause() = onRetry()

    fun onClose() = onCancel()

    fun onStartSeek() = onPause()
}
