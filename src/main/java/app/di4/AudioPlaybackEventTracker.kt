/*
 * Records audio playback for analytics and listening limits, and keeps the last active item and
 * playback positions. createStartEvent opens a session event and sets both currentEvent and
 * latestEvent. onPositionChanged then charges usage to the limiter while that event is open.
 * finishPlayback closes the segment: it reports a PlayerPlayEvent, deducts the used amount and
 * clears currentEvent. updateStartEvent can later open a new segment in the same session from
 * latestEvent. Database writes run in coroutines that are launched without waiting, so callers
 * return before the rows are stored.
 */
package app.di4

import androidx.media3.common.MediaItem
import app.bridge.toBundle
import com.pelmerel.app.core.events.ConsumptionItemDetails
import com.pelmerel.app.core.events.PlayerEventReporter
import com.pelmerel.dto.AudioPlayerItem
import com.pelmerel.persistence.database.AppDatabase
import com.pelmerel.services.AudioPlayerReporterService
import app.content2.MediaItemType
import app.dispatchers.ApiProvider
import errors.toErrorDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.audio.limiter.AudioPlayerItemMapper
import app.audio.limiter.AudioPlayerLimiterService
import app.audio.limiter.BundleSerializer
import app.audio.limiter.CoroutineBuilders
import app.audio.limiter.PlaybackProgressCache
import logging.Logger
import app.playback3.MetadataKey
import app.playback3.getStringValue
import app.model3.ListenPlayerType
import app.player.state.AccessLevel
import app.player.state.PlaybackAction
import app.player.state.PlaybackCommand
import app.player.state.PlayerAnalyticsStartEvent
import app.player.state.fromMediaItem
import storage.LastActiveType
import app.storage.models.PlayerLastActive
import app.storage.models.PlayerPlayEvent
import app.util.DurationConverter
import java.util.Date
import java.util.UUID

class AudioPlaybackEventTracker(
    private val audioPlayerLimiterService: AudioPlayerLimiterService,
    private val appDatabase: AppDatabase,
    private val audioPlayerLastPositionService: PlaybackProgressCache,
    private val audioPlayerReporterService: AudioPlayerReporterService,
    private val playerProgressSaveErrorEventsPublisher: PlayerEventReporter,
    private val scopeProvider: ApiProvider,
) {

    /**
     * currentEvent is the open segment and is null between finishPlayback and the next create or
     * update. latestEvent keeps the last start event so that updateStartEvent can reuse its
     * session, episode and type.
     */
    private var currentEvent: PlayerAnalyticsStartEvent? = null
    private var latestEvent: PlayerAnalyticsStartEvent? = null

    /**
     * lastReportedPosition is relative to currentEvent.fromPosition and is reset by
     * createStartEvent.
     */
    private var lastReportedPosition = 0
    private var positionCheckEnabled = true

    /**
     * Returns null when no row is stored under the fixed key, when the bundle cannot be
     * deserialized, or when anything throws.
     */
    suspend fun loadLastPosition(): AudioPlayerItem? =
        withContext(scopeProvider.provide(Dispatchers.IO).coroutineContext) {
            try {
                val playerLastActive =
                    appDatabase.subscriptionDao.getByName("00000000-0000-0000-0000-000000000000")

                playerLastActive?.let {
                    BundleSerializer.deserialize(playerLastActive.bundle)?.let { bundle ->
                        return@withContext AudioPlayerItemMapper.fromBundle2(bundle)
                    } ?: return@withContext null
                }
            } catch (ex: Exception) {
                // On any failure the stored row is deleted, so a row that cannot be read does not
                // fail again on every later load.
                appDatabase.subscriptionDao.deleteByKeyName("00000000-0000-0000-0000-000000000000")
                Logger.tag("AudioPlayerDatabase")
                    .error(ex.toString(), ex)
                return@withContext null
            }
        }

    /**
     * Serialization runs on the caller's thread. The database insert and any error reporting run
     * in a coroutine launched on the main dispatcher.
     */
    fun saveLastActiveItem(item: AudioPlayerItem) {
        val bundle = item.toWritableMap().toBundle()
        val bundleString = BundleSerializer.serialize(bundle)

        CoroutineBuilders.launchOnMain {
            if (bundleString == null) {
                val msg = "Could not serialize bundle for saving to playerLastActiveDao!"
                Logger.tag("AudioPlayerDatabase")
                    .warn(msg)
                playerProgressSaveErrorEventsPublisher.sendPlayerItemLastActiveSaveErrorEvent(item.id, msg, null)
            } else {
                // This uses the same fixed name that loadLastPosition reads, so each save replaces
                // the single last-active entry if insertEntry replaces on conflict.
                val playerLastActive = PlayerLastActive(
                    "00000000-0000-0000-0000-000000000000",
                    item.id,
                    LastActiveType.PLAYER.value,
                    bundleString,
                    0
                )
                try {
                    appDatabase.subscriptionDao.insertEntry(playerLastActive)
                } catch (e: Exception) {
                    // A failed insert is reported through the publisher rather than rethrown, so
                    // the caller never sees it.
                    playerProgressSaveErrorEventsPublisher.sendPlayerItemLastActiveSaveErrorEvent(
                        item.id,
                        e.message,
                        e.toErrorDetails()
                    )
                }
            }
        }
    }

    /**
     * Items with an empty mediaId are ignored. In that case currentEvent, latestEvent and the
     * counters keep their previous values.
     */
    fun createStartEvent(item: MediaItem, offset: Long, duration: Long) {
        if (item.mediaId.isEmpty()) return
        lastReportedPosition = 0
        positionCheckEnabled = true
        // Offset and duration arrive in milliseconds and are converted with
        // DurationConverter.millisToSeconds. The type falls back to EPISODE when the metadata has
        // no TYPE or fromTypeName gives null.
        val startEvent = with(item) {
            val level = AccessLevel.fromMediaItem(this)

            PlayerAnalyticsStartEvent(
                level,
                UUID.randomUUID().toString(),
                mediaId,
                getStringValue(mediaMetadata, MetadataKey.TYPE)?.let { type ->
                    MediaItemType.fromTypeName(type)
                } ?: MediaItemType.EPISODE,
                DurationConverter.millisToSeconds(duration),
                PlaybackCommand.START,
                DurationConverter.millisToSeconds(offset),
            )
        }
        currentEvent = startEvent
        latestEvent = startEvent

        scopeProvider.provide(Dispatchers.IO).launch {
            appDatabase.playbackDao().insert(startEvent)
        }
        Logger.tag("AudioPlayerDatabase")
            .debug("createEventOfStart: $currentEvent")
    }

    fun updateStartEvent(
        offset: Int,
        duration: Int,
        action: PlaybackCommand,
        onlyWhenStartEventWasNull: Boolean,
    ) {
        // With the flag set, this only restores a segment after finishPlayback has cleared
        // currentEvent, and it leaves an open segment untouched.
        if (onlyWhenStartEventWasNull && currentEvent != null) return

        val last = latestEvent ?: return

        // The new segment copies session, episode, type and access level from latestEvent. A
        // duration of 0 keeps the last known duration. latestEvent itself is not changed, so
        // repeated updates all copy from the original start event.
        currentEvent =
            PlayerAnalyticsStartEvent(
                last.accessLevel,
                last.sessionId,
                last.episodeId,
                last.type,
                if (duration == 0) { last.duration } else { duration },
                action,
                offset
            )

        // currentEvent is copied into a local before the launch, so the coroutine inserts this
        // exact event even if the field changes before it runs.
        val eventToInsert = currentEvent
        scopeProvider.provide(Dispatchers.IO).launch {
            appDatabase.playbackDao().insert(
                eventToInsert ?: return@launch
            )
        }
        Logger.tag("AudioPlayerDatabase")
            .debug("updateStartEventFrom: $currentEvent")
    }

    fun onPositionChanged(item: MediaItem, position: Int) {
        val currentActiveEvent = currentEvent

        // only positions at or after the start position of the current event count
        if (currentActiveEvent != null && position >= currentActiveEvent.fromPosition) {
            // after a finished playback one position update is skipped
            if (!positionCheckEnabled) {
                positionCheckEnabled = true
                return
            }

            // For example, with fromPosition 10 and lastReportedPosition 4, position 16 gives 6,
            // and 4 + 3 = 7 is not below 6, so 6 is applied. Position 20 gives 10 and is skipped,
            // and lastReportedPosition stays 4.
            val postion = position - currentActiveEvent.fromPosition
            // jumps of more than 3 seconds since the last report are ignored
            if (lastReportedPosition + 3 < postion) return

            lastReportedPosition = postion
            // The limiter receives the offset from the segment start, not the absolute position.
            audioPlayerLimiterService.applyPlaybackUsage(
                AccessLevel.fromMediaItem(item),
                postion,
            )
        }
    }

    /**
     * Nothing is reported when no segment is open, or when position is not past fromPosition.
     * currentEvent is cleared in both the reporting and the non-reporting case.
     */
    fun finishPlayback(
        position: Int,
        duration: Int,
        action: PlaybackAction,
        playerType: ListenPlayerType,
    ) {
        val event = currentEvent ?: return

        if ((position - event.fromPosition) > 0) {
            val usage = position - event.fromPosition

            // A duration of 0 falls back to the duration stored on the event. toPosition is then
            // capped at that duration.
            val newDuration = if(duration == 0) { event.duration } else { duration }

            val fromAction = event.fromAction.value
            val toAction = action.value
            val fromPosition = event.fromPosition
            // For example, with fromPosition 30, position 100, duration 0 and an event duration of
            // 80, usage is 70 and toPosition is 80.
            val toPosition = if (position > newDuration) { newDuration } else { position }

            val playbackEvent = PlayerPlayEvent(
                UUID.randomUUID().toString(),
                Date(),
                event.sessionId,
                event.episodeId,
                event.type.typeName,
                newDuration,
                fromAction,
                fromPosition,
                toAction,
                toPosition,
                playerType.value
            )
            // Because position is above fromPosition here, this case arises only when the cap
            // pulls toPosition below the start. For example, fromPosition 50, duration 40 and
            // position 60 give toPosition 40. The state-change event carries both the raw position
            // and the passed duration.
            if (fromPosition > toPosition) {
                val playerItemStateChanged = ConsumptionItemDetails(
                    event.type,
                    playerType,
                    ConsumptionItemDetails.ActionDetails(
                        fromAction,
                        toAction
                    ),
                    ConsumptionItemDetails.TimeDetails(
                        fromPosition,
                        toPosition,
                        position
                    ),
                    ConsumptionItemDetails.DurationDetails(
                        fromPosition,
                        duration
                    ),
                    event.accessLevel
                )
                playerProgressSaveErrorEventsPublisher.sendPlayerItemStateChangeEvent(
                    event.episodeId,
                    playerItemStateChanged
                )
            }

            Logger.tag("AudioPlayerDatabase")
                .debug("finishPlaybackEvent: $playbackEvent")

            Logger.tag("AudioPlayerDatabase")
                .debug("▶️ finishPlaybackEvent ${action.value} with position $position")

            Logger.tag("AudioPlayerDatabase")
                .debug("▶️ finishPlaybackEvent ${action.value} with position $position")

            audioPlayerReporterService.report(playbackEvent)

            // The deducted usage is the uncapped position minus fromPosition, so it can exceed
            // toPosition minus fromPosition.
            audioPlayerLimiterService.deductUsage(
                event.accessLevel,
                usage,
            )

            // the next position update is skipped, see onPositionChanged
            positionCheckEnabled = false
        }
        currentEvent = null
    }

    /**
     * Returns 0 when saveProgress gives null.
     */
    suspend fun saveLastPosition(audioPlayerItemId: String, startFrom: Double?, startFromDateTime: String?) =
        audioPlayerLastPositionService.saveProgress(audioPlayerItemId, startFrom, startFromDateTime) ?: 0

    suspend fun updateLastPosition(id: String, position: Int) {
        audioPlayerLastPositionService.storeProgress(id, position)
    }
}
