/*
 * Reports which screen is visible to the analytics bridge, both as a user property and as a
 * SCREEN_VIEW event. bindFragmentManager puts a listener on a fragment manager. When a
 * NavHostFragment with id R.id.content attaches, that listener puts a second listener on the
 * host's child fragment manager. The second listener reports child fragments that implement
 * EventNameProvider. Each report goes through a throttle built with 100, and the last recorded
 * name is kept so onForeground can send it again.
 */
package com.pelmerel.app.core.events

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.navigation.fragment.NavHostFragment
import com.pelmerel.R
import logging.Logging
import com.pelmerel.app.startup.start.ui.StartFragment
import app.util.Throttle

class DefaultScreenEventsPublisher(private val eventsService: AnalyticsBridge) :
    FragmentEventTracker {
    /**
     * Last recorded screen name, empty until the first report. It is assigned inside the throttled
     * block, so a report the throttle does not run leaves it unchanged.
     */
    private var screenName = ""
    private val navHostCallback = NavHostCallback()
    private val fragmentCallback = FragmentScreenCallback()
    private val debouncer = Throttle(100)
    /**
     * Becomes true once a StartFragment is reported and is never set back to false here.
     */
    private var startScreenActive = false

    private fun sendEvent() {
        val payload = mapOf("fromScreen" to screenName, "isNative" to true)
        eventsService.trackEvent(AnalyticsEvent.SCREEN_VIEW, payload)
    }

    override fun onForeground() {
        if (screenName.isNotEmpty()) {
            logScreenView(screenName)
        }
    }

    override fun logScreenView(screenName: String) {
        debouncer.runIfIntervalElapsed {
            eventsService.setUserProperties(mapOf("screen" to screenName))
            // This runs before the assignment below, so fromScreen carries the previously recorded
            // screen: moving from "home" to "player" sends fromScreen = "home" while the "screen"
            // property becomes "player".
            sendEvent()
            Logging.forest.tag("DefaultScreenEventsPublisher").d("Visible screen: $screenName")
            this.screenName = screenName
        }
    }

    override fun bindFragmentManager(fragmentManager: FragmentManager) {
        // Removing listener and adding again ensures there is only 1 registration even after multiple calls.
        fragmentManager.removeFragmentOnAttachListener(navHostCallback)
        fragmentManager.addFragmentOnAttachListener(navHostCallback)
    }

    private inner class FragmentScreenCallback : FragmentOnAttachListener {
        override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
            if (fragment is EventNameProvider) {
                // Re-attaching a fragment whose name equals the recorded one sends nothing.
                if (this@DefaultScreenEventsPublisher.screenName != fragment.eventName) {
                    val isStartScreen = fragment is StartFragment
                    // Once a start screen has been reported, later start screens are not reported again.
                    if (isStartScreen && startScreenActive) {
                        return
                    }
                    logScreenView(fragment.eventName)
                    // This only turns the flag on. For example, reporting a StartFragment sets it
                    // true; a later non-start fragment leaves it true, so any further
                    // StartFragment is skipped by the check above.
                    if (!startScreenActive) {
                        startScreenActive = isStartScreen
                    }
                }
            }
        }
    }

    private inner class NavHostCallback : FragmentOnAttachListener {
        override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
            // Fragments in other containers, or of other types, get no child listener.
            if (fragment.id == R.id.content && fragment is NavHostFragment) {
                // Fragments of interest are one level removed from the NavHostFragment that is adding them.
                fragment.childFragmentManager.removeFragmentOnAttachListener(fragmentCallback)
                fragment.childFragmentManager.addFragmentOnAttachListener(fragmentCallback)
            }
        }
    }

    companion object
}
