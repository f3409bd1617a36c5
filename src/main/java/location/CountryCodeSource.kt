package location

/**
 * The country codes the location selector offers (RemoteLocationCodes).
 */
interface CountryCodeSource {
    /** The codes enabled through remote config. */
    suspend fun getSelectedCountries(): List<String>

    /** The fixed default codes. */
    val countries: List<String>

    companion object {
        /** The codes offered when remote config names none: those the selector has flags for. */
        fun fallbackCountries(): List<String> =
            listOf("at", "be", "dk", "fi", "de", "mx", "nl", "no", "es", "ch", "lx")
    }
}
