package app.tracing

/**
 * Named traces: a start and a later stop with the same name make one trace.
 */
interface TraceLogger {
    fun startTrace(name: String)

    fun stopTrace(name: String, metrics: List<TraceMetric> = listOf())
}
