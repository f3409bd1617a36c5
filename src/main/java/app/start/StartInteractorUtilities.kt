/*
 * Bundles the tracker, stopwatch state and startup monitor into one value, with data-class
 * equality and copy.
 */
package app.start

import app.diagnostics.Callback2
import app.metrics.StopwatchState
import app.startup2.AppStartUpMonitor

data class StartInteractorUtilities(
    val processExitReasonTracker: Callback2,
    val appMetricsProvider: StopwatchState,
    val appStartUpMonitor: AppStartUpMonitor
)
