package app.feature.queue

import app.player.state.PlayerState
import app.feature.queue.ScreenState.VisibleDialog.Idle
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerItem

/**
 * Every subclass overrides these three as data-class properties, so copy() can replace them; the
 * extension functions rely on that.
 */
sealed class ScreenState(
    open val startArguments: StartArguments,
    open val dialogContext: DialogContext,
    open val errorType: ErrorType
) {

    enum class ErrorType { NONE, ERROR }

    /** The error types under the name the interactor reads. */
    object Status {
        val ERROR: ErrorType get() = ErrorType.ERROR
    }

    data class StartArguments(
        val id: String = "", val coverUrl: String = "",
        val previousItem: AudioPlayerItem? = null, val previousSeekPosition: Long = 0,
    ) {
        val episodeId: String get() = id
        val url: String get() = coverUrl
        val previousPosition: Long get() = previousSeekPosition

        /** Built under the names the interactor and the previews pass. */
        companion object {
            operator fun invoke(
                episodeId: String,
                episodeImageUrl: String = "",
                previousItem: AudioPlayerItem? = null,
                previousPosition: Long = 0,
            ) = StartArguments(episodeId, episodeImageUrl, previousItem, previousPosition)

            operator fun invoke(episodeId: String, episodeArtworkUrl: String) =
                StartArguments(episodeId, episodeArtworkUrl, null, 0)
        }
    }

    /**
     * Defaults to Idle, not NoDialog, so isNoDialog() is false for a fresh context.
     */
    data class DialogContext(
        val visibleDialog: VisibleDialog = Idle,
        val promotionWasShown: Boolean = false
    ) {
        val dialog: VisibleDialog get() = visibleDialog
        val isPersistent: Boolean get() = promotionWasShown

        /** A promotion covers the artwork, which dims under it. */
        val isDimmed: Boolean get() = visibleDialog is VisibleDialog.PremiumDialog

        fun copy(dialog: VisibleDialog) = copy(visibleDialog = dialog)

        /** Built under the name the previews pass. */
        companion object {
            operator fun invoke(dialog: VisibleDialog) = DialogContext(dialog, false)
        }
    }

    sealed class VisibleDialog {
        object NoDialog : VisibleDialog()

        object Idle : VisibleDialog()

        sealed class PremiumDialog : VisibleDialog() {
            data class ExPremium(val userFirstName: String) : PremiumDialog() {
                val name: String get() = userFirstName
            }
            object PremiumPromo : PremiumDialog()
            object PremiumOffer : PremiumDialog()

            companion object {
                fun ExPremiumDialog(firstName: String): PremiumDialog = ExPremium(firstName)
            }
        }

        /**
         * The dialogs under the interactor's names: the close confirmation is NoDialog (the
         * publisher reports it as the close warning), and no dialog is Idle.
         */
        companion object {
            val CloseConfirmation: VisibleDialog get() = NoDialog
            val CloseDialog: VisibleDialog get() = NoDialog
            val None: VisibleDialog get() = Idle
        }
    }

    data class Intro(
        override val startArguments: StartArguments = StartArguments(),
        override val dialogContext: DialogContext = DialogContext(),
        override val errorType: ErrorType = ErrorType.NONE
    ) : ScreenState(startArguments, dialogContext, errorType)

    /**
     * Unlike Intro, this needs an episode, duration, position and player state, so it cannot be
     * built with no arguments.
     */
    data class Default(
        override val startArguments: StartArguments,
        val episode: AudioPlayerEpisodeItem,
        val duration: Long,
        val currentPosition: Long,
        val playerState: PlayerState,
        val userSeek: Boolean = false,
        override val dialogContext: DialogContext = DialogContext(),
        override val errorType: ErrorType = ErrorType.NONE

    ) : ScreenState(startArguments, dialogContext, errorType) {
        /** The seek bar is held by the user: the playback view model's name for userSeek. */
        val isPaused: Boolean get() = userSeek
        val isUserSeek: Boolean get() = userSeek
        val position: Long get() = currentPosition

        /** copy under the names the interactor and the playback view model pass. */
        fun copy(
            duration: Long = this.duration,
            position: Long = currentPosition,
            playbackState: PlayerState = playerState,
            dialogState: DialogContext = dialogContext,
            isPaused: Boolean = userSeek,
        ): Default =
            copy(startArguments, episode, duration, position, playbackState, isPaused, dialogState, errorType)
    }

    /** The interactor's constructors: Loaded is Default, DialogState is DialogContext. */
    companion object {
        fun Loaded(
            startArguments: StartArguments,
            episode: AudioPlayerEpisodeItem,
            duration: Long,
            position: Long,
            playbackState: PlayerState,
        ) = Default(startArguments, episode, duration, position, playbackState)

        fun DialogState(dialog: VisibleDialog, isPersistent: Boolean) = DialogContext(dialog, isPersistent)

        /** Default under the previews' names. */
        fun DefaultState(
            initData: StartArguments,
            playData: AudioPlayerEpisodeItem,
            position: Long,
            duration: Long,
            playerState: PlayerState,
            dialogContext: DialogContext = DialogContext(),
        ) = Default(initData, playData, duration, position, playerState, dialogContext = dialogContext)
    }
}
