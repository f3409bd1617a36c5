package location

/**
 * The country codes the location selector offers (RemoteLocationCodes).
 */
interface CountryCodeSource {
    /** The codes enabled through remote config. */
    suspend fun getSelectedCountries(): List<String>

    /** The fixed default codes. */
    val countries: List<String>

    /** The fixed default codes, read without suspending. */
    fun getCodes(): List<String> = countries

    companion object {
        /** The codes offered when remote config names none: those the selector has flags for. */
        fun fallbackCountries(): List<String> =
            listOf("at", "be", "dk", "fi", "de", "mx", "nl", "no", "es", "ch", "lx")

        /** The fixed codes alone, with no remote config, as the selector's composables show them. */
        val instance: CountryCodeSource = object : CountryCodeSource {
            override val countries: List<String> = fallbackCountries()

            override suspend fun getSelectedCountries(): List<String> = countries
        }
    }
}
