/*
 * Holds the location list and current selection, both empty by default.
 */
package app.location

import location.Location

data class LocationSelectorUiState(
    val locations: List<Location> = emptyList(),
    val selectedLocation: Location = Location.Empty,
)
