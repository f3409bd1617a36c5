/*
 * Works out the user's country code and opens the location selector only when the repository's
 * code is missing or unsupported. The stored code is remapped by applyCountryOverrides, then
 * checked by isUnsupportedCountry; it is either used directly as an APP result, or replaced by the
 * selector's first result after a delay based on startup metrics. Country code results are saved
 * to the repository, and the flow emits one value.
 */
package location.selector

import util.delayUntil
import app.metrics.StopwatchState
import app.session.StorageScope
import app.settings2.PlayerQueue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take
import location.CountryCodeRepository
import logging.Logger

class LocationSelectorInteractor2 (
    private val authSettingsRepo: PlayerQueue,
    private val countryCodeRepository: CountryCodeRepository,
    private val router: LocationSelectorRouter2,
    private val appMetricsProvider: StopwatchState,
    private val eventsPublisher: EventsPublisher
) : MediaDownloadsHelper {

    override suspend fun hasLocalCountryCode(): Boolean =
        countryCodeRepository.getCountryCode(StorageScope.LOCAL).isNotEmpty()

    override fun observeCountryCode(): Flow<LocationSelectorResult> = flow {
        val countryCode = countryCodeRepository.getCountryCode()
        val userCountryCode = applyCountryOverrides(countryCode)

        val result =
            if (isUnsupportedCountry(userCountryCode, authSettingsRepo.pendingItem?.value ?: "")) {
                val metrics = appMetricsProvider.snapshot()
                delayUntil(metrics.startTimeMs, MINIMUM_DELAY_MS)
                Logger.tag(TAG).debug("Could not determine user country code")
                val result = router.openLocationSelector().first()
                // The published code is the repository's value before overrides, not
                // userCountryCode.
                eventsPublisher.publish(result, countryCode)
                result
            } else {
                LocationSelectorResult.Value(userCountryCode, LocationSelectorResult.Source.APP)
            }

        // A Dismissed result is not saved, so the stored code stays unchanged.
        if (result is LocationSelectorResult.CountryCodeResult) {
            Logger.tag(TAG).debug("Selected country code $result")
            countryCodeRepository.setCountryCode(result.value)
        } else {
            Logger.tag(TAG).debug("User pressed back")
        }

        emit(result)
    }.take(1)

    /**
     * The countries check runs first, so "us" becomes "lx" rather than "mx" if it is in that list.
     */
    private fun applyCountryOverrides(countryCode: String): String =
        when (countryCode) {
            in countryCodeRepository.locationCodes.countries -> "lx"
            "us" -> "mx"
            else -> countryCode
        }

    private suspend fun isUnsupportedCountry(countryCode: String, plist: String): Boolean =
        with(countryCode) {
            if (isNotEmpty()) {
                !countryCodeRepository.locationCodes.getSelectedCountries().contains(countryCode)
            } else {
                plist.isEmpty()
            }
        }

    companion object {
        private const val MINIMUM_DELAY_MS = 400L
        private val TAG = LocationSelectorInteractor2::class.java.name
    }
}
