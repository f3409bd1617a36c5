/*
 * Provides the location selector's presenter and navigator. The presenter is built from the
 * navigator and the country code source, so the navigator has to be created first.
 */
package app.location.di

import androidx.fragment.app.Fragment
import location.CountryCodeSource
import location.selector.LocationSelectorInteractor
import app.location.selector.LocationSelectorNavigator
import app.location.selector.LocationSelectorPresenter
import location.selector.LocationSelectorRouter
import com.pelmerel.app.features.location.selector.ui.LocationSelectorDialogFragment

object LocationSelectorModule {
    fun provideLocationSelectorPresenter(
        router: LocationSelectorNavigator,
        locationCodes: CountryCodeSource
    ): LocationSelectorPresenter {
        return LocationSelectorInteractor(
            router = router,
            locationCodes = locationCodes
        )
    }

    fun provideLocationSelectorRouter(fragment: Fragment): LocationSelectorNavigator {
        // The cast throws ClassCastException unless the given fragment is a
        // LocationSelectorDialogFragment.
        return LocationSelectorRouter(fragment as LocationSelectorDialogFragment)
    }
}
