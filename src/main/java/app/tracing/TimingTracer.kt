/*
 * Keeps wall-clock start and stop times per trace name in memory and turns them into a duration
 * with metrics on request. startTrace clears any earlier stop so a name can be timed again.
 * buildResults needs both a start and a stop time.
 */
package app.tracing

import duration.ClockTime

class TimingTracer : TraceLogger {
    private val startTimes = LinkedHashMap<String, Long>()
    private val endTimes = LinkedHashMap<String, Long>()

    private val metricsByName = LinkedHashMap<String, MutableList<TraceMetric>>()

    override fun startTrace(name: String) {
        startTimes[name] = System.currentTimeMillis()
        endTimes.remove(name)
    }

    override fun stopTrace(name: String, metrics: List<TraceMetric>) {
        // Only the first stop after a start counts. Later stops keep the first end time and its
        // metrics.
        if (!endTimes.contains(name)) {
            endTimes[name] = System.currentTimeMillis()
            metricsByName[name] = metrics.toMutableList()
        }
    }

    data class Results(val duration: ClockTime, val metrics: List<TraceMetric>) {
        companion object {
            /**
             * A duration of Long.MIN_VALUE with no metrics marks a name that has no complete
             * timing.
             */
            val empty = Results(ClockTime((-9223372036854775807L - 1L)), listOf())
        }
    }

    fun buildResults(name: String): Results {
        // A name that was started but not stopped, or stopped without ever starting, returns the
        // empty result.
        if (!startTimes.contains(name) || !endTimes.contains(name)) {
            return Results.empty
        }
        val startTime = startTimes[name]!!
        val endTime = endTimes[name]!!

        // For example, a start at 1000 and an end at 1350 give a delta of 350, which is passed to
        // ClockTime.
        val durationDelta = endTime - startTime
        val duration = ClockTime(durationDelta)
        val metrics = metricsByName[name] ?: listOf()
        return Results(duration, metrics)
    }
}
