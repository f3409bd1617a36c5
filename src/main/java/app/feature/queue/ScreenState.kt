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
    data class StartArguments(
        val id: String = "", val coverUrl: String = "",
        val previousItem: AudioPlayerItem? = null, val previousSeekPosition: Long = 0,
    )

    /**
     * Defaults to Idle, not NoDialog, so isNoDialog() is false for a fresh context.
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

    ) : ScreenState(startArguments, dialogContext, errorType)
}
