/*
 * Keeps the current onboarding state in a flow that is filled by collecting the interactor's
 * observe flow in viewModelScope. Construction first starts that collection and then emits
 * StartAction. UI callbacks reach the interactor through listener, which turns each LoadingView
 * call into an OnboardingAction. If the observed flow fails, the error is logged, the scope's jobs
 * are cancelled, the interactor is reset and observation starts again.
 */
package profile.ui

import androidx.lifecycle.viewModelScope
import app.core.BaseViewModel
import app.coroutines.cancelJobs
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingState
import app.onboarding.UsernameContract
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger

class ProfileViewModel(
    private val interactor: UsernameContract
) : BaseViewModel() {

    /**
     * The initial value is Onboarding, so the toolbar shows the close icon until the interactor
     * emits another state.
     */
    private val state = MutableStateFlow<OnboardingState>(OnboardingState.Onboarding)
    val listener: LoadingView = ProfileEventListener()

    init {
        init()
    }

    /**
     * Callers get the same flow instance that setState writes into.
     */
    fun getState(): MutableStateFlow<OnboardingState> {
        return state
    }

    private fun observeState() {
        viewModelScope.launch {
            // The launching coroutine's scope is handed to observe. Because catch comes after
            // onEach, failures from both the upstream flow and setState go to reportError. The
            // empty collect() only drives the flow.
            interactor.observe(this)
                .onEach {
                    setState(it)
                }
                .catch {
                    reportError(it)
                }
                .collect()
        }
    }

    private fun reportError(e: Throwable) {
        // Resubscription happens before the error is logged.
        reset()
        Logger.tag(ONBOARDING_TAG).e(e.message, e)
    }

    // Cancels the running jobs and starts observing the interactor again
    private fun reset() {
        viewModelScope.cancelJobs()
        interactor.reset()
        // A fresh collection is launched only after the interactor has been reset.
        observeState()
    }

    private fun init() {
        observeState()
        // Observation is set up before StartAction is emitted.
        interactor.emit(OnboardingAction.StartAction)
    }

    private fun setState(newState: OnboardingState) {
        state.value = newState
    }

    /**
     * Each callback emits exactly one action, and any string value is passed through unchanged.
     * For example, showWarning("Ann") emits FirstNameChangeAction("Ann").
     */
    private inner class ProfileEventListener : LoadingView {
        override fun setRefreshing(isSwipingRight: Boolean) {
            interactor.emit(OnboardingAction.ToggleAction(isSwipingRight))
        }

        override fun showEmpty() {
            interactor.emit(OnboardingAction.NavigateBackAction)
        }

        override fun showContent() {
            interactor.emit(OnboardingAction.ConfirmAction)
        }

        override fun showInfo(value: String) {
            interactor.emit(OnboardingAction.UsernameChangeAction(value))
        }

        override fun showWarning(value: String) {
            interactor.emit(OnboardingAction.FirstNameChangeAction(value))
        }

        override fun showError(value: String) {
            interactor.emit(OnboardingAction.LastNameChangeAction(value))
        }

        override fun hideLoading() {
            interactor.emit(OnboardingAction.ConfirmGuidelinesAction)
        }
    }

    companion object {
        /**
         * This tag labels the error logs from reportError.
         */
        private const val ONBOARDING_TAG = "ProfileOnboardingViewModel"
    }
}
