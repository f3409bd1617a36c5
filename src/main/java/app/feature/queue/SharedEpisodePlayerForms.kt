package app.feature.queue

import app.bridge.model.UserProfileEntity
import app.designsystem.dialogs.DialogButton
import app.events2.StateInteractor
import kotlin.experimental.ExperimentalTypeInference
import app.player.playback.AudioPlayer
import app.player.state.PlayerState
import kotlinx.coroutines.flow.Flow

// The shared episode player's names as its interactor and playback view model call them, on the
// forms they stand in.

/** The interactor's router is the screen's QueueView. */
typealias AppComponentImpl = QueueView

/** An error: the error snackbar. */
fun QueueView.clear() = refresh()

/** The premium dialog's positive button (start trial): the subscription modal. */
fun QueueView.onDialogConfirmed() = collapse()

/** The premium dialog's negative button (already a member): the welcome screen to sign in. */
fun QueueView.onDialogDeclined() = expand()

fun ActionHandler.publishDialogResult(dialog: ScreenState.VisibleDialog, button: DialogButton, id: String) =
    onItemSelected(dialog, button, id)

val PlayerEvent.DialogEvent.button: DialogButton get() = dialogResult

/** The player's states as they come (a member would clash with playbackState's getter). */
fun AudioPlayer.getPlaybackState(): Flow<AudioPlayer.State> = scope

/** The user had premium before. */
fun UserProfileEntity.isPremium(): Boolean = exPremium

fun UserProfileEntity.isLoggedIn(): Boolean = isRegistered

fun StateInteractor<*, *>.EventSubscription.add(block: () -> Flow<Any?>) = addJob(block)

val ScreenState.dialogState: ScreenState.DialogContext get() = dialogContext

fun ScreenState.withDialogState(dialogState: ScreenState.DialogContext) = withDialogContext(dialogState)

fun ScreenState.withStatus(status: ScreenState.ErrorType) = withErrorType(status)

val ScreenState.StartArguments.episodeId: String get() = id

val ScreenState.StartArguments.url: String get() = coverUrl

val ScreenState.StartArguments.previousPosition: Long get() = previousSeekPosition

val ScreenState.DialogContext.dialog: ScreenState.VisibleDialog get() = visibleDialog

val ScreenState.DialogContext.isPersistent: Boolean get() = promotionWasShown

/** A promotion covers the artwork, which dims under it. */
val ScreenState.DialogContext.isDimmed: Boolean get() = visibleDialog is ScreenState.VisibleDialog.PremiumDialog

fun ScreenState.DialogContext.copy(dialog: ScreenState.VisibleDialog) = copy(visibleDialog = dialog)

val ScreenState.VisibleDialog.PremiumDialog.ExPremium.name: String get() = userFirstName

/** The seek bar is held by the user: the playback view model's name for userSeek. */
val ScreenState.Default.isPaused: Boolean get() = userSeek

val ScreenState.Default.isUserSeek: Boolean get() = userSeek

val ScreenState.Default.position: Long get() = currentPosition

/** copy under the names the interactor and the playback view model pass. */
fun ScreenState.Default.copy(
    duration: Long = this.duration,
    position: Long = currentPosition,
    playbackState: PlayerState = playerState,
    dialogState: ScreenState.DialogContext = dialogContext,
    isPaused: Boolean = userSeek,
): ScreenState.Default =
    copy(startArguments, episode, duration, position, playbackState, isPaused, dialogState, errorType)

/** The screen's names: the artwork is the cover of the start arguments, the overlay the dialogs. */
val ScreenState.artwork: ScreenState.StartArguments get() = startArguments

val ScreenState.overlay: ScreenState.DialogContext get() = dialogContext

fun ScreenState.hasPromotion() = hasPremiumDialog()

fun ScreenState.isCloseDialogVisible() = isNoDialog()

fun ScreenState.isPremiumDialogVisible() = hasPremiumDialog()

/** Runs [block] on a loaded (Default) state and gives its new state; any other state stays. */
@OptIn(ExperimentalTypeInference::class)
@OverloadResolutionByLambdaReturnType
@JvmName("whenLoadedState")
inline fun ScreenState.whenLoaded(block: (ScreenState.Default) -> ScreenState): ScreenState =
    if (this is ScreenState.Default) block(this) else this

/** Runs [block] on a loaded (Default) state only. */
inline fun ScreenState.whenLoaded(block: (ScreenState.Default) -> Unit) {
    if (this is ScreenState.Default) block(this)
}

/** applyIfDefault for the block's side effects on a Default state. */
@OptIn(ExperimentalTypeInference::class)
@OverloadResolutionByLambdaReturnType
@JvmName("applyIfDefaultUnit")
suspend inline fun ScreenState.applyIfDefault(block: suspend ScreenState.Default.() -> Unit) {
    if (this is ScreenState.Default) block()
}
