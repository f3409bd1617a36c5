/*
 * Holds an episode count and a day count; default and default() return the same lazily built
 * instance of 3 and 7.
 */
package app.ads2

data class AdOccurrenceSettings(
    val occurAfterNumberOfEpisodes: Int,
    val reoccurrenceAfterDays: Int
) {
    companion object {
        val default
                by lazy { AdOccurrenceSettings(3, 7) }

        fun default() = default
    }
}
