package location

/**
 * The country codes the location selector offers (RemoteLocationCodes).
 */
interface CountryCodeSource {
    /** The codes enabled through remote config. */
    suspend fun getSelectedCountries(): List<String>

    /** The fixed default codes. */
    val countries: List<String>
}
