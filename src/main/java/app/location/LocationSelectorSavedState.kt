package app.location

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.StateFlow
import location.CountryFlags
import location.Location

class LocationSelectorSavedState(
    private val savedStateHandle: SavedStateHandle,
    private val stateFlow: StateFlow<LocationSelectorUiState>,
) {
    init {
        // The bundle is built when state is saved, so it holds the selection current at that time.
        savedStateHandle.setSavedStateProvider(KEY_STATE) { saveStateToBundle() }
    }

    // Handles saving the selected location to the bundle when needed
    private fun saveStateToBundle() = Bundle().apply {
        // Only the code is kept; restoreLocation rebuilds the Location through CountryFlags.
        putString(KEY_SELECTED_LOCATION, stateFlow.value.selectedLocation.code)
    }

    // Reads back the saved location code; an empty code is used when nothing was saved
    fun restoreLocation(): Location {
        // Null when nothing has been saved yet.
        val stateBundle = savedStateHandle.get<Bundle>(KEY_STATE)
        val selectedLocationCode = stateBundle?.getString(KEY_SELECTED_LOCATION) ?: ""
        return CountryFlags.findByCode(selectedLocationCode)
    }

    companion object {
        private const val KEY_STATE = "locationSelectorState"
        private const val KEY_SELECTED_LOCATION = "selectedLocation"
    }
}
