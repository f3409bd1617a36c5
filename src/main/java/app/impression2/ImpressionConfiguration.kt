/*
 * Holds the polling interval and visibility thresholds for impression tracking; Default polls
 * every 1000 ms and needs 0.6 visibility for 1500 ms.
 */
package app.impression2

data class ImpressionConfiguration(
    val pollingTimeMs: Long,
    val visibilityThreshold: Float,
    val visibilityDurationThresholdMs: Long,
) {
    fun isVisibilityDurationMet(durationMs: Long): Boolean {
        // Inclusive, so exactly 1500 ms meets the default threshold.
        return durationMs >= visibilityDurationThresholdMs
    }

    companion object {
        val Default = ImpressionConfiguration(
            pollingTimeMs = 1_000,
            visibilityThreshold = 0.6f,
            visibilityDurationThresholdMs = 1_500,
        )
    }
}
