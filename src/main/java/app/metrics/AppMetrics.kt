/*
 * Holds startTimeMs and a splashStartTime that is 0 unless given.
 */
package app.metrics

data class AppMetrics(
    val startTimeMs: Long,
    val splashStartTime: Long = 0L,
)
