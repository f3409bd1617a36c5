/*
 * Rebuilds a DialogState with a new type or new start arguments through each variant's copy, or
 * runs code only on a Default state; each exhaustive when needs a branch for any new variant.
 */
package app.dialog

import app.dialog.DialogState.DefaultDialogState as Default
import app.dialog.DialogState.DialogType
import app.dialog.DialogState.IntroDialogState as Intro
import app.dialog.DialogState.StartArguments

fun DialogState.withDialogType(dialogType: DialogType): DialogState {
  return when (this) {
    is Default -> copy(dialogType = dialogType)
    is Intro -> copy(dialogType = dialogType)
  }
}

fun DialogState.withStartArguments(startArguments: StartArguments): DialogState {
  return when (this) {
    is Default -> copy(startArguments = startArguments)
    is Intro -> copy(startArguments = startArguments)
  }
}

// Runs the transformation on a Default state; its result is discarded and the state is kept as is.
suspend inline fun DialogState.transformDefault(
  crossinline transformation: suspend Default.() -> Unit
) {
  invokeIfDefault {
    transformation()
    // The lambda must return a DialogState, so it yields the receiver.
    this@transformDefault
  }
}

suspend fun DialogState.invokeIfDefault(
  invocation: suspend Default.() -> DialogState
): DialogState {
  // Other states come back unchanged, and the invocation never runs.
  return when (this) {
    is Default -> invocation()
    else -> this
  }
}
