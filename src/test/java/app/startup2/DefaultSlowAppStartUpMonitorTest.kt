/*
 * Runs the start-up monitor on a TestScope's virtual clock and records each event it tracks
 * through a fake analytics bridge. The test starts the monitor, marks a feature-flag timeout,
 * moves the clock past the monitor's timeout and stops it twice. The expected result is the
 * slow-start event followed by one duration event.
 */
package app.startup2

import android.app.Application
import app.tracing.TimingTracer
import com.facebook.react.bridge.ReadableMap
import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.core.events.AnalyticsEvent
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The start-up timer that MainApplication starts and showUserContext stops. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultSlowAppStartUpMonitorTest {
    /**
     * Virtual time: nothing scheduled runs until the test advances it.
     */
    private val scope = TestScope()
    private val events = mutableListOf<Pair<AnalyticsEvent, Map<String, Any?>>>()
    private val eventsService = object : AnalyticsBridge {
        override fun setUserProperties(properties: MutableMap<String, Any>?) {}
        override suspend fun callBridgeMethod(str: String?, readableMap: ReadableMap?): Any? = null
        override fun trackEvent(analyticsEvent: AnalyticsEvent, map: MutableMap<String, out Any>) {
            events += analyticsEvent to map
        }
        override fun observeEvents() = emptyFlow<Any>()
        override fun updateConfig(readableMap: ReadableMap?) {}
    }
    /**
     * The scope is passed as a supplier, so the monitor's timer runs on the test's clock.
     */
    private val monitor = DefaultSlowAppStartUpMonitor({ scope }, eventsService, TimingTracer())

    @Test
    fun aStartThatOutlastsTenSecondsIsReportedSlowAndItsDurationOnce() {
        monitor.start()
        monitor.onFeatureFlagTimeout()
        // advanceTimeBy runs only tasks scheduled before the new time, so the extra millisecond
        // lets a timer due exactly at the timeout fire; runCurrent then runs whatever is due now.
        scope.advanceTimeBy(DefaultSlowAppStartUpMonitor.MonitorTimeoutMillis + 1)
        scope.runCurrent()
        monitor.stop()
        // The second stop must add no event, which is why the list holds exactly two entries.
        monitor.stop()

        assertEquals(listOf(AnalyticsEvent.SLOW_APP_START, AnalyticsEvent.APP_START_DURATION), events.map { it.first })
        // True because onFeatureFlagTimeout was called before the timer fired.
        assertEquals(true, events[0].second["hasFeatureFlagTimeout"])
        assertEquals(false, events[0].second["appWasInBackground"])
    }
}
