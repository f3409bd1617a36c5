/*
 * Delays removing an item. loadAudio starts a coroutine that waits ten seconds, keeps waiting
 * while playback is active, and then runs the removal callback. Jobs are kept by item id. loadUrl
 * cancels the active jobs. For other ids it removes the item at once, and for the id being loaded
 * it sets a flag so that the next loadAudio schedules nothing. setEnabled drives the playback flag
 * that the jobs poll, and release resets everything.
 */
package app.queue

import app.util.DurationConverter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ItemRemovalScheduler() : MediaSession {
    private var pendingRemovals = mutableMapOf<String, Job>()
    private var playbackActive = false
    /**
     * This is a one-shot flag: the next loadAudio clears it whether or not that call skipped
     * scheduling.
     */
    private var removalPending = false
    override fun setEnabled(enabled: Boolean) {
        if (this.playbackActive != enabled) {
            this.playbackActive = enabled
        }
    }


    override fun loadAudio(
        coroutineScope: CoroutineScope,
        itemId: String?,
        removeItemId: String,
        doActionsToRemoveItem: (String) -> Unit
    ) {
        val job =
            if (!removalPending) {
                coroutineScope.launch {
                    // wait for the dispose timeout. may be removed by loadUrl
                    delay(DurationConverter.secondsToMillis(10L))
                    // if playback has started, do not dispose
                    while (playbackActive) {
                        // poll
                        delay(100L)
                    }
                    doActionsToRemoveItem(removeItemId)
                }.apply { start() }
            } else {
                null
            }
        // remove canceled jobs
        this.pendingRemovals = pendingRemovals.filterValues { !it.isCancelled }.toMutableMap()
        this.removalPending = false
        if (job != null) {
            // put returns the earlier job for the same id, and that job is cancelled so only one
            // timer runs per item.
            pendingRemovals.put(removeItemId, job)?.cancel()
        }
    }

    override fun loadUrl(
        id: String?,
        doActionsToRemoveItem: (String) -> Unit
    ) {
        // cancel the remove jobs
        pendingRemovals.filter { it.value.isActive }.forEach { (itemId, job) ->
            job.cancel()
            if (id == itemId) {
                removalPending = true
            } else {
                doActionsToRemoveItem(itemId)
            }
        }
    }

    override fun release() {
        pendingRemovals.filter { it.value.isActive }.forEach { (_, job) ->
            job.cancel()
        }
        pendingRemovals = mutableMapOf()
        this.removalPending = false
        this.playbackActive = false
    }
}
