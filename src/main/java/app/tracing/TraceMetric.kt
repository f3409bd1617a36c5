package app.tracing

/**
 * A value recorded on a stopped trace under the key "type_name".
 */
data class TraceMetric(val type: String, val name: String, val value: Long)
