/*
 * Declares how callers reach the fragment event tracker.
 */
package app.di.events

import com.pelmerel.app.core.events.FragmentEventTracker

interface EventsProvider {
    fun getEventsPublisher(): FragmentEventTracker
}
