/*
 * Builds the ad event tracker from an EventSink and the queue manager from a Context, returning
 * DalnoTiaEventsReporter and DalnoTiaRepository behind their interfaces; each call makes a new
 * instance.
 */
package app.ads.di

import android.content.Context
import app.player.control.DalnoTiaEventsReporter
import audiointros.DalnoTiaEventsTracker
import app.player.control.DalnoTiaRepository
import app.player.control.QueueManager
import com.pelmerel.app.core.events.EventSink

object AdsEventsModule {

    @JvmName("provideAdEventsController")
    fun createAdsEventTracker(
        eventsPublisher: EventSink
    ): DalnoTiaEventsTracker {
        return DalnoTiaEventsReporter(eventsPublisher)
    }

    /**
     * Java sees this as provideQueueManager, which leaves the JVM name createAdsPreferences free
     * for the wrapper below.
     */
    @JvmName("provideQueueManager")
    fun createAdsPreferences(context: Context): QueueManager {
        return DalnoTiaRepository(context)
    }

    /** The object graph calls the same provider under its Kotlin name. */
    @JvmName("createAdsPreferences")
    fun createAdsPreferencesForGraph(context: Context): QueueManager = createAdsPreferences(context)
}
