/*
 * Holds the selector's LocationsList state, starting from LocationsList.empty, and updates it from
 * three action streams registered in onSubscribe. Start loads the country codes and seeds the
 * selection, SelectLocation toggles the selection within the current state, and debounced
 * BackPressed actions pass the current selection to the router. Failures go to onError, which asks
 * the router to show a load error and logs the throwable.
 */
package location.selector

import app.events2.StateInteractor
import app.flow.debounce
import app.flow.ignoreElements as unit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import location.CountryCodeSource
import location.Location
import logging.Logger

class LocationSelectorInteractor(
    private val router: SelectorRouter,
    private val locationCodes: CountryCodeSource
) : StateInteractor<LocationsList, LocationSelectorAction>(LocationsList.empty), SelectorInteractor {
    override fun EventSubscription.onSubscribe() {
        val startEvent = events.filterIsInstance<LocationSelectorAction.Start>()

        flows.add(startEvent.mapLocationList())

        flows.add(
            events
                .filterIsInstance<LocationSelectorAction.SelectLocation>()
                .mapSelectionState()
        )

        flows.add(
            events
                .filterIsInstance<LocationSelectorAction.BackPressed>()
                .debounce(CLICK_COOLDOWN_MS)
                .launchSelectionCollector()
        )
    }

    override suspend fun onError(collector: FlowCollector<LocationsList>, thr: Throwable) {
        router.showLoadError()
        Logger.tag("DefaultLocationSelectorFragmentInteractor").error(thr.message, thr)
    }

    private fun Flow<LocationSelectorAction.Start>.mapLocationList() = map {
        LocationsList(
            locationCodes = locationCodes.load(),
            selectedLocation = it.selectedLocation
        )
    }

    // Picking the already selected location again clears the selection.
    private fun Flow<LocationSelectorAction.SelectLocation>.mapSelectionState() = map {
        // With A selected, selecting A again yields Location.Empty, and selecting B yields B.
        state.value.copy(
            selectedLocation =
                if (state.value.selectedLocation != it.location) it.location else Location.Empty
        )
    }

    private fun Flow<LocationSelectorAction.BackPressed>.launchSelectionCollector() = onEach {
        // State is read when the action arrives, so the router may receive Location.Empty if the
        // last selection was toggled off.
        router.onLocationSelected(
            state.value.selectedLocation
        )
    }.unit()

    companion object {
        private const val CLICK_COOLDOWN_MS = 250L
    }
}
