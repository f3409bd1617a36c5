/*
 * Copies a screen state with a new dialog context or error type while keeping its subclass, and
 * runs suspend work only on Default states.
 */
package app.feature.queue

fun ScreenState.withDialogContext(dialogContext: ScreenState.DialogContext): ScreenState =
    when (this) {
        is ScreenState.Intro -> this.copy(dialogContext = dialogContext)
        is ScreenState.Default -> this.copy(dialogContext = dialogContext)
    }

fun ScreenState.withErrorType(errorType: ScreenState.ErrorType): ScreenState = when (this) {
    is ScreenState.Default -> copy(errorType = errorType)
    is ScreenState.Intro -> copy(errorType = errorType)
}

/**
 * Compares against NoDialog only, so a state showing Idle returns false.
 */
internal fun ScreenState.isNoDialog() = dialogContext.visibleDialog == ScreenState.VisibleDialog.NoDialog

internal fun ScreenState.hasPremiumDialog() = dialogContext.visibleDialog is ScreenState.VisibleDialog.PremiumDialog

/**
 * Any other state is returned unchanged without running block.
 */
suspend inline fun ScreenState.applyIfDefault(block: suspend ScreenState.Default.() -> ScreenState): ScreenState =
    if (this is ScreenState.Default) block(this) else this
