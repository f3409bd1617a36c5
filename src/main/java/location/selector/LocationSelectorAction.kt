package location.selector

import location.Location

/**
 * Only Start and Select carry a location. BackPressed carries nothing.
 */
internal sealed class LocationSelectorAction {

    data class Start(
        val selectedLocation: Location
    ) : LocationSelectorAction()

    data class Select(
        val location: Location
    ) : LocationSelectorAction()

    object BackPressed : LocationSelectorAction()
}
