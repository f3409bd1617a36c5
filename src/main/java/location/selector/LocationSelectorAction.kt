/*
 * Lists the events the location selector can receive: starting with the current location, choosing
 * a location and going back.
 */
package location.selector

import location.Location

sealed class LocationSelectorAction {

    data class Start(
        val selectedLocation: Location
    ) : LocationSelectorAction()

    data class SelectLocation(
        val location: Location
    ) : LocationSelectorAction()

    object BackPressed : LocationSelectorAction()
}
