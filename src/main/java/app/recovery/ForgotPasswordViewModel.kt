/*
 * Forwards screen callbacks to a ForgotPasswordInteractor and copies its state stream into
 * uiState. Listener calls become ScreenEvent messages sent to the interactor. A coroutine started
 * at construction collects interactor.observe and writes each emitted EmailScreenState into
 * uiState. If that stream fails, the error is logged, the interactor is reset and observation
 * starts again.
 */
package app.recovery

import androidx.lifecycle.viewModelScope
import app.actions.EmailScreenState
import app.actions.ForgotPasswordInteractor
import app.actions.ScreenEvent
import app.core.BaseViewModel
import app.coroutines.cancelActiveJobs
import app.designsystem.dialogs.DialogButton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger

class ForgotPasswordViewModel(
    private val interactor: ForgotPasswordInteractor,
) : BaseViewModel() {

    private inner class ActionsImpl : ForgotPasswordActions {

        override fun onDialogResult(dialogResult: DialogButton) {
            interactor.send(ScreenEvent.DialogEvent(dialogResult))
        }

        override fun onConfirm() {
            interactor.send(ScreenEvent.Back)
        }

        override fun onCancel() {
            interactor.send(ScreenEvent.Continue)
        }

        override fun onInputChanged(value: String) {
            interactor.send(ScreenEvent.ChangeEmail(value))
        }
    }

    /**
     * Holds the default state until the interactor's first emission replaces it.
     */
    val uiState: MutableStateFlow<EmailScreenState> =
        MutableStateFlow(EmailScreenState.defaultState())

    val listener: ForgotPasswordActions = ActionsImpl()

    init {
        observeState()
    }

    private fun observeState() {
        viewModelScope.launch {
            interactor.observe(this)
                .onEach { setState(it) }
                .catch { reportError(it) }
                .collect()
        }
    }

    private fun reportError(error: Throwable) {
        restart()
        Logger.tag("ForgotPasswordViewModel").e(error.message, error)
    }

    /**
     * Runs from the catch handler, so active jobs are cancelled before the interactor is reset and
     * a new collection is launched on it.
     */
    private fun restart() {
        viewModelScope.cancelActiveJobs()
        interactor.reset()
        observeState()
    }

    private fun setState(state: EmailScreenState) {
        uiState.value = state
    }
}
