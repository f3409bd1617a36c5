/*
 * Supplies two ready-made composables: a list item that shows the location header, and a selector
 * over the locations that match the country codes from CountryCodeSource.
 */
package app.location

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import location.CountryCodeSource
import location.CountryFlags
import location.Location

object LocationSelectorComposables {
    val itemLambda: @Composable LazyItemScope.() -> Unit = {
        ShowLocationHeader()
    }

    /**
     * The selection lives in remembered state, and tapping the selected location again clears it
     * back to Location.Empty.
     */
    val selectorLambda: @Composable () -> Unit = {
        var selection: Location by remember { mutableStateOf(Location.Empty) }
        LocationSelector(
            CountryFlags.instance.findByCodes(CountryCodeSource.instance.getCodes()),
            selection,
            { clickedLocation -> selection = if (clickedLocation == selection) Location.Empty else clickedLocation },
            {},
        )
    }
}
