package location.selector

import kotlinx.coroutines.flow.Flow

/** Decides the user's country at start-up, opening the location selector when it is unknown. */
interface CountryCodeInteractor {
    suspend fun hasLocalCountryCode(): Boolean

    fun observeCountryCode(): Flow<LocationSelectorResult>

    /** True once the user's country is set on the device, so the selector is not shown again. */
    suspend fun needsLocationSelection(): Boolean = hasLocalCountryCode()

    fun selectionResults(): Flow<LocationSelectorResult> = observeCountryCode()
}
