package startup

import androidx.lifecycle.viewModelScope
import app.core.BaseViewModel
import app.events2.NoOpInteractor
import app.router.events.InteractorFactory
import app.start.StartError
import app.router.events.create
import app.start.AppComponentImpl as StartInteractor
import app.start.StartOutcome
import coroutines.cancelActiveJobs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Holds the start screen's error state and drives it from an interactor. onStart starts collecting
 * the interactor's flow into the state, then emits Done; retry emits Idle. A failure in that flow
 * cancels active jobs, resets the interactor, starts observing again and logs the error. When the
 * factory yields no interactor, a no-op one starting in Initial is built anew on each lookup.
 */
internal class StartViewModel(
    private val interactorProvider: InteractorFactory,
) : BaseViewModel() {

    companion object {
        private const val TAG = "StartViewModel"
    }

    private val stateFlow = MutableStateFlow<StartError>(StartError.Initial)

    val callbacks: StartView = ViewModelCallbacks()

    /**
     * Returns the same mutable flow, so holders of this property can also write the state.
     */
    val state: MutableStateFlow<StartError>
        get() = stateFlow

    fun onStart2() {
        observeState()
        callbacks.onStart()
    }

    /** What the start fragment calls when its view comes up. */
    fun onStart() = onStart2()

    private fun observeState() {
        viewModelScope.launch {
            // Each emitted value is cast to StartError, so a value of any other type throws and is
            // handled by catch like any other failure.
            getInteractorOrDefault().observe(this)
                .onEach { setState(it as StartError) }
                .catch { reportError(it) }
                .collect()
        }
    }

    private fun getInteractorOrDefault(): StartInteractor =
        interactorProvider.create(StartInteractor::class) ?: InitialStateViewModel()

    /**
     * The restart runs before logging, so a new collector is already launched when the error is
     * recorded.
     */
    private fun reportError(error: Throwable) {
        cancelActiveJobs(viewModelScope)
        getInteractorOrDefault().reset()
        observeState()
        Timber.tag(TAG)
            .e(error, error.message)
    }

    private fun setState(newState: StartError) {
        stateFlow.value = newState
    }

    private inner class ViewModelCallbacks : StartView {

        override fun onRetry() {
            getInteractorOrDefault().emit(StartOutcome.Idle)
        }

        override fun onStart() {
            getInteractorOrDefault().emit(StartOutcome.Done)
        }
    }

    private inner class InitialStateViewModel(initialState: StartError = StartError.Initial) :
        NoOpInteractor(initialState),
        StartInteractor
}
