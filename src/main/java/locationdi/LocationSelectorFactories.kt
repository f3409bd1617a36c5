/*
 * Builds the location selector's router and interactor for the dialog fragment that the graph
 * injects. The router is built first from the fragment. The interactor then takes that router
 * together with the country-code source held by the repository.
 */
package locationdi

import androidx.fragment.app.Fragment
import com.pelmerel.app.features.location.selector.ui.LocationSelectorDialogFragment
import location.CountryCodeRepository
import location.selector.LocationSelectorRouter
import location.selector.LocationSelectorInteractor
import locationselector.LocationSelectorState

// The location selector's parts as the graph builds them for the dialog fragment it injects.

object LocationSelectorStateFactory {
    /**
     * The fragment must be a LocationSelectorDialogFragment; any other fragment makes the cast
     * throw ClassCastException.
     */
    @JvmStatic
    fun create(fragment: Fragment): LocationSelectorState = LocationSelectorRouter(fragment as LocationSelectorDialogFragment)
}

object LocationSelectorInteractorFactory {
    /**
     * Hands the interactor the repository's locationCodes rather than the repository itself.
     */
    @JvmStatic
    fun create(router: LocationSelectorState, countryCodes: CountryCodeRepository): LocationSelectorInteractor =
        LocationSelectorInteractor(router, countryCodes.locationCodes)
}
