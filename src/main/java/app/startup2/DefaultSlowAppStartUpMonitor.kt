/*
 * Measures app start-up time and reports it to analytics, flagging start-ups that take too long.
 * start opens a local and a remote trace, then launches a coroutine that suspends on a
 * continuation stored in monitorJob. stop resumes that continuation, closes both traces and
 * reports the measured duration. If stop has not run within MonitorTimeoutMillis, the timeout ends
 * the wait and a slow-start event is sent instead. Both events carry the flags set by the
 * background and feature-flag callbacks.
 */
package app.startup2

import app.coroutines.resumeSafely
import app.dispatchers.ApiProvider
import app.tracing.TimingTracer
import app.tracing.TraceLogger
import app.tracing.toClockTime
import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.core.events.AnalyticsEvent
import duration.ClockTime
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import logging.Logger

class DefaultSlowAppStartUpMonitor(
    private val scopeProvider: ApiProvider,
    private val eventsService: AnalyticsBridge,
    private val remoteTracer: TraceLogger,
) : AppStartUpMonitor {

    /**
     * Holds the continuation only while the coroutine in start is suspended; finally sets it back
     * to null, so a stop after the timeout finds nothing to resume but still reports its duration.
     */
    private var monitorJob: CancellableContinuation<Unit>? = null
    private var stopped: Boolean = false
    private var appWasInBackground = false
    private var hasFeatureFlagTimeout = false

    private val startupTracer = TimingTracer()

    override fun onAppBackground() {
        this.appWasInBackground = true
    }

    override fun onFeatureFlagTimeout() {
        this.hasFeatureFlagTimeout = true
    }

    /**
     * The flags are read when each event is built, so a callback that fires before stop or the
     * timeout is included in that event.
     */
    private fun eventParams() =
        mapOf(
            "hasFeatureFlagTimeout" to hasFeatureFlagTimeout,
            "appWasInBackground" to appWasInBackground,
        )

    private fun reportStartDuration(duration: ClockTime) {
        // For a 2,500 ms start with neither flag set, the event gets intDuration 2500,
        // hasFeatureFlagTimeout false and appWasInBackground false.
        val eventParams = mapOf("intDuration" to duration.millis) + eventParams()
        eventsService.trackEvent(
            AnalyticsEvent.APP_START_DURATION,
            eventParams,
        )
    }

    private fun reportSlowAppStart() {
        eventsService.trackEvent(
            AnalyticsEvent.SLOW_APP_START,
            eventParams(),
        )
    }

    override fun start() {
        startupTracer.startTrace(TRACE_NAME)
        remoteTracer.startTrace(TRACE_NAME)

        scopeProvider.provide(Dispatchers.Default).launch {
            try {
                withTimeout(MonitorTimeoutMillis) {
                    suspendCancellableCoroutine { continuation ->
                        monitorJob = continuation
                    }
                }
            } catch (e: TimeoutCancellationException) {
                Logger.tag("DefaultSlowAppStartUpMonitor")
                    .w("App start-up timeout: ${e.message}", e)
                reportSlowAppStart()
            } catch (e: Exception) {
                Logger.tag("DefaultSlowAppStartUpMonitor")
                    .e("App start-up monitor: ${e.message}", e)
            } finally {
                monitorJob = null
            }
        }
    }

    override fun stop() {
        // Once a stop has finished, later calls return here, so the traces are not stopped again
        // and no second duration event is sent.
        if (stopped) {
            return
        }
        monitorJob?.resumeSafely(Result.success(Unit))

        startupTracer.stopTrace(TRACE_NAME)
        remoteTracer.stopTrace(TRACE_NAME)

        val duration = startupTracer.buildResults(TRACE_NAME).toClockTime()
        Logger.tag("DefaultSlowAppStartUpMonitor")
            .i("App started within ${duration.millis}ms")
        reportStartDuration(duration)
        stopped = true
    }

    companion object {
        /**
         * Time after which a start-up that has not stopped is reported as slow.
         */
        const val MonitorTimeoutMillis = 10_000L
        const val TRACE_NAME = "app_start"
    }
}
