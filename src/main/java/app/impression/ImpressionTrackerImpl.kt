/*
 * Turns visibility events into stored impressions. A VisibleItem waits in memory until an
 * Impression with the same key arrives or until flush runs. Durations that qualify become
 * ImpressionData, which is written to the repository on the IO scope before an upload job is
 * enqueued.
 */
package app.impression

import app.di.TabNavigator
import app.dispatchers.AppScope
import app.impression2.ImpressionItem
import app.impressions.ImpressionsScheduler
import data.repository.ItemRepository
import kotlinx.coroutines.launch

class ImpressionTrackerImpl(
    private val repository: ItemRepository<ImpressionData, *>,
    private val uploadWorkStarter:
    ImpressionsScheduler,
    private val appScope: AppScope
) : EventTracker {
    /**
     * A key added twice is kept twice, and an end event is timed from the first of them.
     */
    private val events = mutableListOf<ImpressionItem.VisibleItem>()

    init {
        // Each tab change flushes the pending items, so none stays pending across the switch.
        TabNavigator.instance.addChangeListener { flush() }
    }

    override fun track(event: ImpressionItem) {
        when (event) {
            is ImpressionItem.VisibleItem -> events.add(event)
            is ImpressionItem.Impression -> handleImpressionEnded(event)
        }
    }

    override fun flush() {
        // Pending items that were visible long enough are uploaded; all are dropped from the list.
        events.iterator().let { iterator ->
            while (iterator.hasNext()) {
                val next = iterator.next()
                createImpressionIfVisible(next)?.let { uploadImpression(it) }
                iterator.remove()
            }
        }
    }

    private fun createImpressionData(item: ImpressionItem, duration: Long) = ImpressionData(
        duration = duration,
        source = item.source,
        trackingMetadata = item.trackingMetadata)

    private fun createImpressionIfVisible(item: ImpressionItem.VisibleItem): ImpressionData? {
        // The time is measured up to now. A start at 1000 ms, a flush at 1600 and a 500 ms
        // threshold give 600, which passes, while exactly 500 would not.
        val duration = System.currentTimeMillis() - item.startTime
        return if (duration > item.configuration.visibilityDurationThresholdMs) {
            createImpressionData(item, duration)
        } else null
    }

    private fun handleImpressionEnded(impression: ImpressionItem.Impression) {
        // An end with no matching start is ignored.
        val startedImpression = events.firstOrNull { it.key == impression.key } ?: return

        val duration = impression.endTime - startedImpression.startTime
        val valid = impression.configuration.isVisibilityDurationMet(duration)

        // Every pending entry with this key is dropped, whether or not the impression qualifies.
        events.removeIf { it.key == impression.key }

        if (valid) {
            uploadImpression(createImpressionData(impression, duration))
        }
    }

    private fun uploadImpression(impression: ImpressionData) {
        // The store and the enqueue run in order in one coroutine, so the upload is scheduled only
        // after update returns.
        appScope.ioScope.launch {
            repository.update(impression)
            uploadWorkStarter.enqueueUploadWork()
        }
    }

    companion object
}
