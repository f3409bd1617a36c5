/*
 * Holds the selector screen's location codes and its chosen location, which defaults to
 * Location.Empty.
 */
package location.selector

import location.Location

data class LocationSelectorFragmentState(
    val locationCodes: List<String>,
    val selectedLocation: Location = Location.Empty
) {

    companion object {
        val EMPTY = LocationSelectorFragmentState(emptyList())
        val empty: LocationSelectorFragmentState
            get() = EMPTY
    }
}
