/*
 * Tracks an activity session ID and replaces it when playback resumes more than five minutes after
 * the last recorded activity. The last active time is read through getCurrentPosition and the
 * current time is written through setBufferedPosition on the same repository. Playback analytics
 * events from handleEvent and the foreground and background callbacks all refresh that time.
 */
package app.diagnostics

import app.dispatchers.ApiProvider
import logging.Logger
import app.settings2.PlaybackProgress
import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.core.events.ProcessedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.UUID

class SessionManager2(
    private val generalSettingsRepo: PlaybackProgress,
    scopeProvider: ApiProvider
) : ActivityStateHandler {

    override fun handleEvent(events: Flow<ProcessedEvent>) {
        val interestingEvents = listOf(
            AnalyticsEvent.EPISODE_PLAY.eventName,
            AnalyticsEvent.EPISODE_FINISHED.eventName,
            AnalyticsEvent.SHARED_EPISODE_PLAY.eventName,
            AnalyticsEvent.SHARED_EPISODE_FINISHED.eventName,
            AnalyticsEvent.PLAYER_PAUSE_EVENT.eventName,
            AnalyticsEvent.PLAYER_STOP_EVENT.eventName
        )
        // Each matching event calls updateActivity with its default argument; events of any other
        // type are dropped.
        scope.launch {
            events
                .filter { it.type in interestingEvents }
                .onEach { updateActivity() }
                .collect()
        }
    }

    private var sessionId: String = UUID.randomUUID().toString()

    private val scope = scopeProvider.provide(Dispatchers.Default + SupervisorJob())

    override val activityName get() = sessionId

    private fun getLastActiveTime() = generalSettingsRepo.getCurrentPosition()

    private fun startNewSession() {
        sessionId = UUID.randomUUID().toString()
        Logger.forest.tag(TAG).debug("Starting new activity $sessionId")
    }

    override fun onForeground() {
        updateActivity()
    }

    override fun updateActivity(isPlaying: Boolean) {
        val now = System.currentTimeMillis()
        // A new session starts after five minutes of inactivity.
        if (isPlaying && now - 300000L > getLastActiveTime())
            startNewSession()

        generalSettingsRepo.setBufferedPosition(now)
    }

    override fun onBackground() {
        updateActivity(false)
    }

    companion object {
        private val TAG = SessionManager2::class.java.name
    }

    /**
     * Runs after sessionId and scope are initialised; it replaces the first ID and stamps the
     * current time without the playing check.
     */
    init {
        startNewSession()
        updateActivity(false)
    }
}
