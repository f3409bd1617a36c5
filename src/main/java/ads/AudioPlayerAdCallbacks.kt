package ads

import app.designsystem.dialogs.DialogButton

/**
 * User actions on the audio recommendation screen. Every action does nothing unless an
 * implementation overrides it; the screen's names lead to the view model's.
 */
interface AudioPlayerAdCallbacks {

    fun onDialogResult(dialogResult: DialogButton) {}

    fun onContinue() {}

    fun onProceed() {}

    fun onDismiss() {}

    fun onToggleFollow() {}

    fun onClose() {}

    /** The follow button of the recommended podcast. */
    fun togglePodcastFollow() = onToggleFollow()

    /** The play button: prepares the recommended podcast's episode (the view model's dismiss). */
    fun playAdOrigin() = onDismiss()

    /** The skip button: goes on with the listener's own episode. */
    fun skipAd() = onContinue()

    /** "Stop personal recommendations": asks to confirm, as the close button does. */
    fun stopAds() = onClose()
}
