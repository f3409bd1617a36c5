package app.metrics

/** The current metrics and their start time under the names the start-up interactor calls. */
fun StopwatchState.config(): AppMetrics = snapshot()

fun AppMetrics.delayMillis(): Long = startTimeMs
