/*
 * Wires the screen-event objects: createEventsPublisher wraps an EventsService in a
 * DefaultScreenEventsPublisher, and the other two functions take that logger, one recasting it and
 * one wrapping it in a ScreenNameTracker.
 */
package app.di.events

import com.pelmerel.app.core.events.DefaultScreenEventsPublisher
import com.pelmerel.app.core.events.EventsService
import com.pelmerel.app.core.events.FragmentEventTracker
import com.pelmerel.app.core.events.PlaybackEventListener
import com.pelmerel.app.core.events.ScreenEventLogger
import com.pelmerel.app.core.events.ScreenNameTracker

object EventsModule {
    fun createEventsPublisher(
        eventsService: EventsService,
    ): ScreenEventLogger {
        return DefaultScreenEventsPublisher(eventsService)
    }

    // The publisher instance also serves as the fragment event tracker.
    fun asEventsPublisher(eventsPublisher: ScreenEventLogger): FragmentEventTracker {
        // An unchecked cast: a logger whose class does not implement FragmentEventTracker throws
        // ClassCastException here.
        return eventsPublisher as FragmentEventTracker
    }

    fun createEventsTracker(
        eventsPublisher: ScreenEventLogger,
    ): PlaybackEventListener {
        return ScreenNameTracker(eventsPublisher)
    }
}
