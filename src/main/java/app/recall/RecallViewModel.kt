/*
 * Holds the recall list UI state. Once an interactor is set, it collects the interactor's state
 * flow in viewModelScope, maps each RecallListState to a RecallListUIState and publishes it on
 * state. On a flow error, running work is cancelled, the interactor is reset and observation
 * restarts before the error is logged.
 */
package app.recall

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.core.BaseViewModel
import app.recall2.RecallSectionContract
import coroutines.CoroutineUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import recall.RecallEvent
import recall.RecallListMapper
import recall.RecallListState
import recall.RecallListUIState

class RecallViewModel: BaseViewModel() {

    /**
     * Set only through setInteractor; calling submitItems before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var interactor: RecallSectionContract

    val state =  MutableStateFlow(RecallListUIState.empty())

    fun setInteractor(interactor: RecallSectionContract) {
        this.interactor = interactor
        observeInteractor()
    }

    fun submitItems(items: List<Any>) {
        interactor.emit(RecallEvent.LoadCards(items))
    }

    private fun observeInteractor() {
        viewModelScope.launch {
            // catch sits after onEach, so an exception thrown while mapping in updateState is
            // caught as well; collect with no action is what runs the chain.
            interactor.observe(this)
                .onEach { updateState(it) }
                .catch { logError(it) }
                .collect()
        }
    }
    private fun updateState(listState: RecallListState) {
        state.value = RecallListMapper.toUiState(listState)
    }

    private fun logError(e: Throwable) {
        stopInteractor()
        Log.e(TAG, e.message, e)
    }

    // Cancels running work, resets the interactor and starts observing it again.
    private fun stopInteractor() {
        CoroutineUtils.cancelAll(viewModelScope)
        interactor.reset()
        observeInteractor()
    }

    companion object {
        private val TAG = RecallViewModel::class.java.name
    }
}
