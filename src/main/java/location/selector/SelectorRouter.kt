package location.selector

import location.CountryCodeSource
import location.Location

/**
 * Where the location selector goes when the user confirms a location or the list cannot load.
 */
interface SelectorRouter {
    fun onLocationSelected(location: Location)

    fun showLoadError()
}

/** The codes the selector offers. */
internal suspend fun CountryCodeSource.load(): List<String> = getSelectedCountries()
