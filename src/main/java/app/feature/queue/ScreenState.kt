/*
 * Models the queue screen's state as either Intro, which has no episode, or Default, which holds
 * the loaded episode, its duration, position and player state. Both carry start arguments, a
 * dialog context and an error type on the sealed base, so callers can read them without knowing
 * the subclass. The companion functions build the same data classes under other names and argument
 * orders.
 */
package app.feature.queue

import app.player.state.PlayerState
import app.feature.queue.ScreenState.VisibleDialog.Idle
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerItem

/**
 * The subclasses override the three values they pass up here, so each data class keeps them in its
 * own equals and copy.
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
    /**
     * Every field has a default, so StartArguments() gives an empty id and cover URL, no previous
     * item and position 0, which Intro uses.
     */
    data class StartArguments(
        val id: String = "", val coverUrl: String = "",
        val previousItem: AudioPlayerItem? = null, val previousSeekPosition: Long = 0,
    )

    /**
     * A new context starts at Idle, not NoDialog, with promotionWasShown false, so isNoDialog
     * reports false for it.
     */
    data class DialogContext(
        val visibleDialog: VisibleDialog = Idle,
        val promotionWasShown: Boolean = false
    )

    sealed class VisibleDialog {
        object NoDialog : VisibleDialog()

        object Idle : VisibleDialog()

        sealed class PremiumDialog : VisibleDialog() {
            data class ExPremium(val userFirstName: String) : PremiumDialog()
            object PremiumPromo : PremiumDialog()
            object PremiumOffer : PremiumDialog()

            companion object {
                fun ExPremiumDialog(firstName: String): PremiumDialog = ExPremium(firstName)
            }
        }

        /**
         * The dialogs under the interactor's and the screen's names: the close confirmation is
         * NoDialog (the publisher reports it as the close warning), and no dialog is Idle.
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
     * No companion factory takes userSeek, so states built through them always start with it
     * false.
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

    ) : ScreenState(startArguments, dialogContext, errorType)

    /**
     * The constructors under the interactor's and the previews' names: Loaded and DefaultState are
     * Default, DialogState is DialogContext; StartArguments and DialogContext by their names.
     */
    companion object {
        fun Loaded(
            startArguments: StartArguments,
            episode: AudioPlayerEpisodeItem,
            duration: Long,
            position: Long,
            playbackState: PlayerState,
        ): Default = Default(startArguments, episode, duration, position, playbackState)

        /**
         * Takes position before duration but passes them in Default's order: DefaultState(args,
         * ep, 30_000, 600_000, s) gives currentPosition 30_000 and duration 600_000.
         */
        fun DefaultState(
            initData: StartArguments,
            playData: AudioPlayerEpisodeItem,
            position: Long,
            duration: Long,
            playerState: PlayerState,
            dialogContext: DialogContext = DialogContext(),
        ): Default = Default(initData, playData, duration, position, playerState, dialogContext = dialogContext)

        /**
         * isPersistent is stored as promotionWasShown, since there is no separate persistence
         * flag.
         */
        fun DialogState(dialog: VisibleDialog, isPersistent: Boolean): DialogContext =
            DialogContext(visibleDialog = dialog, promotionWasShown = isPersistent)

        /**
         * The named argument visibleDialog matches the data class constructor rather than this
         * function, so the call does not recurse, and the same holds for the named calls below.
         */
        fun DialogContext(dialog: VisibleDialog): DialogContext = DialogContext(visibleDialog = dialog)

        fun StartArguments(
            episodeId: String,
            episodeImageUrl: String = "",
            previousItem: AudioPlayerItem? = null,
            previousPosition: Long = 0,
        ): StartArguments =
            StartArguments(id = episodeId, coverUrl = episodeImageUrl, previousItem = previousItem, previousSeekPosition = previousPosition)

        /**
         * With two positional strings, this overload wins over the one above because it needs no
         * defaults, and both build the same value.
         */
        fun StartArguments(episodeId: String, episodeArtworkUrl: String): StartArguments =
            StartArguments(id = episodeId, coverUrl = episodeArtworkUrl)
    }
}
