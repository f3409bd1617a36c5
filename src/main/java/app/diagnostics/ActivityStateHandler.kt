/*
 * Contract that joins foreground and background observing with playback updates and a stream of
 * processed events.
 */
package app.diagnostics

import app.flow.ForegroundBackgroundObserver
import com.pelmerel.app.core.events.ProcessedEvent
import kotlinx.coroutines.flow.Flow

interface ActivityStateHandler : ForegroundBackgroundObserver {
    fun updateActivity(isPlaying: Boolean = true)
    fun handleEvent(events: Flow<ProcessedEvent>)
    val activityName: String
}
