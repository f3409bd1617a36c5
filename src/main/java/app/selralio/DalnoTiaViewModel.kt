/*
 * Turns the player observer's progress flow into cover state for the UI, and sends dismiss and
 * close actions back to the observer as intro signals. Collection starts in init and writes each
 * value into state. On a flow error, collection is restarted through handleError.
 */
package app.selralio

import androidx.lifecycle.viewModelScope
import app.core.BaseViewModel
import app.player.control.IntroSignal
import app.player.control.PlayerObserver
import app.player.control.ProgressState
import coroutines.cancelJobs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger

class DalnoTiaViewModel(
  private val interactor: PlayerObserver,
) : BaseViewModel() {

  /**
   * Stays Empty until the first value from the observer arrives.
   */
  val state = MutableStateFlow<CoverProgressState>(CoverProgressState.Empty)
  val listener: Dismissible = ActionsListener()

  init {
    // Property initializers above run first, so state and listener exist before any emission
    // reaches updateState.
    observeInteractor()
  }

  private fun observeInteractor() {
    viewModelScope.launch {
      // catch sees errors from everything upstream of it, including updateState inside onEach;
      // collect() without an action only drives the flow.
      interactor.state(this)
        .onEach { updateState(it) }
        .catch { handleError(it) }
        .collect()
    }
  }

  // Resets the interactor and starts observing it again before logging the failure.
  private fun handleError(e: Throwable) {
    viewModelScope.cancelJobs()
    interactor.dispose()
    observeInteractor()

    Logger.forest
      .tag("DalnoTiaViewModel")
      .error(e.message, e)
  }

  private fun updateState(progress: ProgressState) {
    state.value = progress.toCoverState()
  }

  private inner class ActionsListener : Dismissible {
    /**
     * onDismiss emits Advanced and close emits Closed; the listener keeps no state of its own.
     */
    override fun onDismiss() = interactor.emit(IntroSignal.Advanced)
    override fun close() = interactor.emit(IntroSignal.Closed)
  }

  companion object
}
