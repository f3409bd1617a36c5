package location.selector

import kotlinx.coroutines.flow.Flow

/** Decides the user's country at start-up, opening the location selector when it is unknown. */
interface CountryCodeInteractor {
    suspend fun hasLocalCountryCode(): Boolean

    fun observeCountryCode(): Flow<LocationSelectorResult>
}
