/*
 * Feeds fake process-exit records into Robolectric's shadow ActivityManager and runs
 * ProcessExitReporter.onComplete against a recording AnalyticsBridge. Each exited call adds one
 * ApplicationExitInfo for this package with the given reason and timestamp, and a description
 * built from that timestamp. Reports are compared as exact lists of event and attribute map, so
 * any extra event or attribute fails the test.
 */
package app.diagnostics

import android.app.ActivityManager
import android.app.Application
import android.app.ApplicationExitInfo
import androidx.test.core.app.ApplicationProvider
import com.facebook.react.bridge.ReadableMap
import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.core.events.AnalyticsEvent
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder

/**
 * The legacy start reports why the app's process last ended: only the latest exit, and only a
 * reason with a title.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProcessExitReporterTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val activityManager = context.getSystemService(ActivityManager::class.java)!!
    private val events = mutableListOf<Pair<AnalyticsEvent, Map<String, Any?>>>()
    private val analytics = object : AnalyticsBridge {
        override fun setUserProperties(properties: Map<String, Any>) {}
        override suspend fun callBridgeMethod(p0: String, p1: ReadableMap): Any? = null
        override fun trackEvent(analyticsEvent: AnalyticsEvent, map: Map<String, Any>) { events += analyticsEvent to map }
        override fun observeEvents() = emptyFlow<Any>()
        override fun updateConfig(readableMap: ReadableMap) {}
    }

    /**
     * The description "exit $at" lets the assertion tell which record was reported: timestamp 2
     * yields "exit 2".
     */
    private fun exited(reason: Int, at: Long) = shadowOf(activityManager).addApplicationExitInfo(
        ApplicationExitInfoBuilder.newBuilder().setProcessName(context.packageName).setReason(reason).setTimestamp(at).setDescription("exit $at").build()
    )

    @Test
    fun reportsTheLatestExitWhenItsReasonHasATitle() {
        exited(ApplicationExitInfo.REASON_CRASH, 1)
        // With a crash at 1 and an ANR at 2, only the newer ANR record is reported, with code
        // REASON_ANR and title "ANR".
        exited(ApplicationExitInfo.REASON_ANR, 2)
        ProcessExitReporter(context.packageName, analytics, activityManager).onComplete()
        assertEquals(
            listOf(AnalyticsEvent.PROCESS_EXIT_REASON to mapOf("processExitReasonCode" to ApplicationExitInfo.REASON_ANR, "processExitReasonTitle" to "ANR", "processExitDescription" to "exit 2")),
            events,
        )

        events.clear()
        // A user-requested exit at timestamp 3 is now the latest; its reason has no title, so
        // nothing is reported, and the older ANR is not reported in its place.
        exited(ApplicationExitInfo.REASON_USER_REQUESTED, 3)
        ProcessExitReporter(context.packageName, analytics, activityManager).onComplete()
        assertEquals(emptyList<Any>(), events)
    }
}
