/*
 * Connects a LocationSelectorStore to the UI state. It collects the store's state, maps location
 * codes to Location objects through CountryFlags, and exposes the result as uiState. User actions
 * arrive through locationListener and are dispatched to the store as actions. reload restores the
 * saved selection, starts collecting and then dispatches Start. If collection fails, the store is
 * reset and collection starts again.
 */
package app.location

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.core.BaseViewModel
import app.coroutines.CoroutineScopeUtils
import app.events2.NoOpInteractor
import app.router.events.InteractorFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import location.CountryFlags
import location.Location
import location.selector.LocationSelectorAction
import location.selector.LocationSelectorFragmentState
import location.selector.LocationSelectorStore
import logging.Logger

class LocationSelectorViewModel(
    private val interactorProvider: InteractorFactory,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    /**
     * Selecting a location dispatches SelectLocation; dismiss dispatches BackPressed.
     */
    val locationListener: LocationSelectorContract = LocationListener()
    val uiState = MutableStateFlow(LocationSelectorUiState())
    /**
     * Must be declared after uiState, because it reads uiState's current value whenever the state
     * is saved.
     */
    private val savedLocationState = LocationSelectorSavedState(savedStateHandle, uiState)

    /**
     * Because this is a getter, the factory is asked again on each access; when it returns null, a
     * new FallbackViewModel is created each time.
     */
    private val store get() = interactorProvider.get(LocationSelectorStore::class) ?: FallbackViewModel()

    private var stateJob: Job? = null

    private fun observeState() {
        // Cancelling the previous job leaves at most one collector writing uiState when reload or
        // handleError runs again.
        stateJob?.cancel()
        stateJob = viewModelScope.launch {
            store.stateFlow(this)
                .onEach { updateState(it) }
                .catch { handleError(it) }
                .collect()
        }
    }

    /**
     * Cancels the running coroutines first, then resets the store and starts a fresh collection
     * before logging the error.
     */
    private fun handleError(e: Throwable) {
        CoroutineScopeUtils.cancelChildren(viewModelScope)
        store.reset()
        observeState()
        Logger.forest.tag("LocationSelectorFragmentViewmodel").error(e.message, e)
    }

    private fun LocationSelectorFragmentState.toUiState(): LocationSelectorUiState = LocationSelectorUiState(
        CountryFlags.findByCodes(locationCodes),
        selectedLocation,
    )

    private fun updateState(state: LocationSelectorFragmentState) {
        uiState.value = state.toUiState()
    }

    /**
     * The collector is started before Start is dispatched; when nothing was saved, Start carries
     * the location found for an empty code.
     */
    fun reload() {
        observeState()
        store.dispatch(LocationSelectorAction.Start(savedLocationState.restoreLocation()))
    }

    private inner class LocationListener : LocationSelectorContract {
        override fun showLocations(location: Location) = store.dispatch(LocationSelectorAction.SelectLocation(location))

        override fun dismiss() = store.dispatch(LocationSelectorAction.BackPressed)
    }

    private class FallbackViewModel(
        initialState: LocationSelectorFragmentState = LocationSelectorFragmentState.empty,
    ) : NoOpInteractor(initialState), LocationSelectorStore
}
