/*
 * Supplies country codes for a selector, either a fixed default list or a remotely configured list
 * used only when the controller's sessionLog flow first emits true.
 */
package location

import app.remoteconfig.CrashSessionController
import app.remoteconfig.asString
import kotlinx.coroutines.flow.firstOrNull

class RemoteLocationCodes(private val remoteConfigService: CrashSessionController) : CountryCodeSource {
    companion object {
        private val DEFAULT_COUNTRIES = listOf(
            "ar",
            "bo",
            "cl",
            "co",
            "cr",
            "cu",
            "do",
            "ec",
            "gt",
            "hn",
            "ni",
            "pa",
            "pe",
            "py",
            "sv",
            "uy",
            "ve"
        )
    }

    /**
     * If sessionLog emits nothing or emits false, CountryCodeSource.fallbackCountries() is
     * returned instead.
     */
    override suspend fun getSelectedCountries(): List<String> = remoteConfigService.sessionLog
        .firstOrNull()
        ?.takeIf { it }
        ?.let {
            // Quotes and square brackets are removed before splitting on commas, so a value such
            // as ["ar","cl"] yields ar and cl, though spaces after commas are kept.
            remoteConfigService.getEntry("pelmerel_country_selector_enabled_countries")
                .asString()
                .replace(Regex("[\"\\[\\]]"), "")
                .split(",")
        } ?: CountryCodeSource.fallbackCountries()

    override val countries: List<String>
        get() = DEFAULT_COUNTRIES
}
