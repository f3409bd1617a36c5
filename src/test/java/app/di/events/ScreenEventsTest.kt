/*
 * Checks the screen-view rule: a new screen in the main nav host is tracked once, with the screen
 * before it. An events service records tracked events and user properties. The publisher is bound
 * to the activity's fragment manager before a NavHostFragment is added to R.id.content. Screens
 * added to the host's child manager should then produce SCREEN_VIEW events. The final user
 * properties should name the current screen.
 */
package app.di.events

import android.app.Application
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.facebook.react.bridge.ReadableMap
import com.pelmerel.R
import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.core.events.EventNameProvider
import com.pelmerel.app.core.events.EventsService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The screen-view rule job 69 rests on (EventsJsTest is its test): a new screen in the main nav host is sent once, with the screen before it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreenEventsTest {
    /**
     * The event name comes from the constructor. The no-argument constructor is what Android uses
     * when it recreates a fragment.
     */
    class Screen(override val eventName: String) : Fragment(), EventNameProvider {
        constructor() : this("")
    }

    private val sent = mutableListOf<Pair<AnalyticsEvent, Map<String, *>>>()
    private val userProperties = mutableListOf<Map<String, Any>>()
    private val events = object : EventsService {
        override fun setUserProperties(properties: Map<String, Any>) { userProperties += properties }
        override suspend fun callBridgeMethod(str: String, readableMap: ReadableMap): Any? = null
        override fun trackEvent(analyticsEvent: AnalyticsEvent, map: Map<String, *>) { sent += analyticsEvent to map }
        override fun observeEvents(): Flow<*> = emptyFlow<Any>()
        override fun updateConfig(readableMap: ReadableMap?) {}
    }

    @Test
    fun eachNewScreenIsSentWithTheScreenBeforeIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = R.id.content })
        // Binding has to happen before the nav host is added, so the child screens are seen.
        EventsModule.asEventsPublisher(EventsModule.createEventsPublisher(events))
            .bindFragmentManager(activity.supportFragmentManager)
        val navHost = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(R.id.content, navHost).commitNow()

        // "home" comes twice; the repeat must not be sent, so three adds give two events.
        for (name in listOf("home", "home", "search")) {
            navHost.childFragmentManager.beginTransaction().add(Screen(name), name).commitNow()
            // Gives the publisher time between adds, so its throttle does not drop a screen.
            Thread.sleep(120) // past the publisher's throttle
        }

        assertEquals(listOf(AnalyticsEvent.SCREEN_VIEW, AnalyticsEvent.SCREEN_VIEW), sent.map { it.first })
        // The first screen has an empty `fromScreen`; "search" reports "home" as the screen before
        // it.
        assertEquals(listOf("", "home"), sent.map { it.second["fromScreen"] })
        assertEquals(mapOf("screen" to "search"), userProperties.last())
    }
}
