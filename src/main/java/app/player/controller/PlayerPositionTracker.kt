/*
 * Follows playback of a Media3 player and turns its callbacks into playback records in
 * audioPlayerDatabase and into finish-related events for observers. onMediaItemChanged attaches
 * one shared listener and keeps the player, and onStateChanged detaches both. The listener keeps a
 * PositionStatus per media id, sends start, update and finish events on transitions, pauses, seeks
 * and ends, and starts a once-per-second polling loop while the player is playing. Each tick
 * reports the position, autosaves on multiples of 15 seconds and advances positionState, which
 * pushes pre-finish events into finishedEventState. getTimelineFlow exposes those events paired
 * with the player's current item.
 */
package app.player.controller

import androidx.media3.common.MediaItem
import app.di4.AudioPlaybackEventTracker
import app.diagnostics.ActivityStateHandler
import app.dispatchers.AppScope
import app.playback3.toAudioPlayerItem
import app.player.state.PlaybackAction
import app.player.state.PlaybackCommand
import app.player.state.PlaybackEvent
import app.player.state.PlaybackFlag
import app.player.state.PlayerFinishedItem
import app.util.DurationConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import logging.Logger

class PlayerPositionTracker(
    private val audioPlayerDatabase: AudioPlaybackEventTracker,
    private val appScope: AppScope,
    private val activityTracker: ActivityStateHandler,
    private val playerController: Player,
) : PlayerState {
    /**
     * Set only by onMediaItemChanged and cleared by onStateChanged; every read falls back to 0 or
     * skips its work while it is null.
     */
    private var player: androidx.media3.common.Player? = null
    /**
     * Key into trackedPositions for the item now playing; replaced on each non-blank media item
     * transition.
     */
    private var currentMediaId: String? = null
    /**
     * Raised on every non-blank transition and cleared once a start event goes out, either at once
     * for automatic transitions or at the next STATE_READY.
     */
    private var startEventPending: Boolean = false
    /**
     * The first entry whose durationCondition is at least the duration wins, so ascending order
     * matters; a 30-minute item (1,800,000 ms) skips the 10-minute entry and takes the 3-minute
     * offset.
     */
    private val triggerPoints = listOf(
        FinishedEventTriggerPoint(durationCondition = 10 * 60 * 1000L, triggerTime = 1 * 60 * 1000L),
        FinishedEventTriggerPoint(durationCondition = 45 * 60 * 1000L, triggerTime = 3 * 60 * 1000L),
        )
    /**
     * Moves PENDING_START_POSITION, then START_POSITION_SET, then PRE_FINISHED_ITEM_TRIGGERED,
     * then PRE_FINISHED_TRIGGERED, and returns to pending on every playback state change,
     * non-blank transition and automatic-transition discontinuity.
     */
    private var positionState = PlaybackFlag.PENDING_START_POSITION
    private val trackedPositions = mutableMapOf<String, PositionStatus>()
    /**
     * As a StateFlow it keeps only the latest value and skips repeats of an equal value, so
     * collectors observe changes rather than every assignment.
     */
    private val finishedEventState: MutableStateFlow<PlaybackEvent> = MutableStateFlow(PlaybackEvent.NONE)
    /**
     * Held so a new polling loop can cancel the previous one, keeping at most one loop alive.
     */
    private var positionJob: Job? = null
    /**
     * One lazily built instance, so removeListener in onStateChanged gets the same object that
     * addListener received.
     */
    private val playerListener: PlayerListener by lazy {
        PlayerListener(
            tracker = this
        )
    }
    
    override fun onMediaItemChanged(player: androidx.media3.common.Player) {
        player.addListener(playerListener)
        this.player = player
    }

    /**
     * Once player is null, the polling loop breaks on its next iteration because isPlaying no
     * longer reads true.
     */
    override fun onStateChanged() {
        player?.removeListener(playerListener)
        this.player = null
    }

    /**
     * Each call builds a new wrapper, and each collector first receives whatever event the
     * StateFlow currently holds.
     */
    override fun getTimelineFlow(): Flow<PlayerFinishedItem> {
        return PlaybackStateFlow(
            upstream = finishedEventState,
            tracker = this
        )
    }

    /**
     * Zero values skip all work. For a 30-minute item the finish time is 1,620,000 ms: a tick at
     * 60,000 ms sets START_POSITION_SET, a tick at 1,700,000 ms emits PRE_FINISHED_ITEM, and a
     * later tick past that point emits PRE_FINISHED only when no next item exists.
     */
    private fun updateFinishState(position: Long, duration: Long) {
        if (duration != 0L && position != 0L) {
            val finishTime = subtractTriggerOffset(duration)
            if (position < finishTime  && positionState == PlaybackFlag.PENDING_START_POSITION) {
                positionState = PlaybackFlag.START_POSITION_SET
            }

            // Pre-finish events require START_POSITION_SET, so if the state was reset while
            // already past the finish time, no further pre-finish events follow; a position
            // exactly equal to the finish time matches neither branch.
            if (position > finishTime ) {
                if (positionState == PlaybackFlag.START_POSITION_SET) {
                    finishedEventState.value = PlaybackEvent.PRE_FINISHED_ITEM
                    positionState = PlaybackFlag.PRE_FINISHED_ITEM_TRIGGERED
                }
                // check if it is the last item in the timeline
                else if (positionState == PlaybackFlag.PRE_FINISHED_ITEM_TRIGGERED
                    && player?.hasNextMediaItem() == false
                ) {
                    finishedEventState.value = PlaybackEvent.PRE_FINISHED
                    positionState = PlaybackFlag.PRE_FINISHED_TRIGGERED
                }
            }
        }
    }

    /**
     * Items longer than 45 minutes get the 5-minute default. A 10-minute item (600,000 ms) matches
     * the first entry and finishes at 540,000 ms.
     */
    private fun subtractTriggerOffset(duration: Long): Long {
        val triggerPoint = triggerPoints.find { duration <= it.durationCondition }
        val triggerTime = triggerPoint?.triggerTime ?: (5 * 60 * 1000L) // 5 minutes in milliseconds
        return duration - triggerTime
    }

    /**
     * i.e. playlist auto finish
     */
    private fun reportPlaylistFinished() {
        // Returns quietly when currentMediaId is null or untracked; otherwise it records a
        // FINISHED action, then emits FINISHED_ITEM followed by FINISHED.
        val status = trackedPositions[currentMediaId] ?: return
        Logger.tag(tag = "PlayerPositionTracker").d("reportPlaylistFinished: $status")
        sendFinishEvent(status, PlaybackAction.FINISHED)
        finishedEventState.value = PlaybackEvent.FINISHED_ITEM
        finishedEventState.value = PlaybackEvent.FINISHED
    }

    /**
     * Runs once per polling tick and updates the live position, the finish state machine and the
     * periodic save.
     */
    private fun reportPosition(status: PositionStatus) {
        if (status.isPlayable()) {
            Logger.tag(tag = "PlayerPositionTracker").d("reportPosition: $status")
            activityTracker.updateActivity()
            audioPlayerDatabase.onPositionChanged(item = status.mediaItem, position = DurationConverter.convertMillisToSeconds(status.position))
            updateFinishState(status.position, status.duration)
            val currentSecond = DurationConverter.convertMillisToSeconds(status.position)
            // auto-save every 15 seconds of playback
            val isTimeForAutoSave = currentSecond != 0 && currentSecond % 15 == 0
            if (isTimeForAutoSave) {
                savePosition(status)
            }
        }
    }

    private fun resetPositionState() {
        positionState = PlaybackFlag.PENDING_START_POSITION
    }

    /**
     * The write runs on the IO scope, so the caller returns before it completes.
     */
    private fun savePosition(status: PositionStatus) {
        appScope.ioScope.launch {
            Logger.tag(tag = "PlayerPositionTracker").d("savePosition: ${status}")
            activityTracker.updateActivity()
            audioPlayerDatabase.updateLastPosition(id = status.itemId, position = DurationConverter.convertMillisToSeconds(status.position))
        }
    }

    /**
     * The player type comes from playerController's current playback state value at the moment of
     * the call.
     */
    private fun sendFinishEvent(status: PositionStatus, action: PlaybackAction) {
        if (status.isPlayable()) {
            Logger.tag(tag = "PlayerPositionTracker").d("sendFinishPlaybackEvent: $status, action: $action")
            activityTracker.updateActivity()
            audioPlayerDatabase.finishPlayback(
                position = DurationConverter.convertMillisToSeconds(status.position),
                duration = DurationConverter.convertMillisToSeconds(status.duration),
                action = action,
                playerType = DeviceStateMapper.toRoute(playerController.playbackStateFlow.value.playerType),
            )
        }
    }

    private fun sendStartEvent(status: PositionStatus) {
        if (status.isPlayable()) {
            Logger.tag(tag = "PlayerPositionTracker").d("sendStartEvent: $status")
            activityTracker.updateActivity()
            audioPlayerDatabase.createStartEvent(
                item = status.mediaItem,
                offset = status.position,
                duration = status.duration
            )
        }
    }

    /**
     * escapePlaybackStart is forwarded as onlyWhenStartEventWasNull; every caller shown passes
     * false.
     */
    private fun sendUpdateStartEvent(
        status: PositionStatus,
        action: PlaybackCommand,
        escapePlaybackStart: Boolean,
    ) {
        if (status.isPlayable()) {
            Logger.tag(tag = "PlayerPositionTracker").d("sendUpdateStartEvent: $status, action: $action")
            activityTracker.updateActivity()
            audioPlayerDatabase.updateStartEvent(
                offset = DurationConverter.convertMillisToSeconds(status.position),
                duration = DurationConverter.convertMillisToSeconds(status.duration),
                action = action,
                onlyWhenStartEventWasNull = escapePlaybackStart,
            )
        }
    }

    /**
     * Cancels any earlier loop first. The loop ends on its own once the player is missing or not
     * playing. flowOn(Dispatchers.Main) runs the player reads and reporting on the main
     * dispatcher, while computationScope only owns the collection.
     */
    private fun startPositionUpdates() {
        positionJob?.cancel()
        positionJob = flow<Unit> {
            while (true) {
                if (player?.isPlaying != true) {
                    break
                }
                
                // Update the tracked position from the player
                player?.let { player ->
                    trackedPositions[currentMediaId]?.apply {
                        this.position = player.currentPosition
                        this.duration = player.duration
                        reportPosition(this)
                    }
                }
                
                // Wait before next update
                delay(1000L)
            }

        }.flowOn(Dispatchers.Main)
            .launchIn(scope = appScope.computationScope)
    }

    private fun stopPositionUpdates() {
        positionJob?.cancel()
    }

    private data class FinishedEventTriggerPoint(
        val durationCondition: Long,
        val triggerTime: Long,
    )

    /**
     * Wraps the upstream events without buffering, so each one is turned into a PlayerFinishedItem
     * at the moment it is collected.
     */
    private class PlaybackStateFlow(
        private val upstream: Flow<PlaybackEvent>,
        private val tracker: PlayerPositionTracker,
    ) : Flow<PlayerFinishedItem> {
        override suspend fun collect(collector: FlowCollector<PlayerFinishedItem>) {
            upstream.collect(
                collector = PlaybackStateCollector(
                    downstream = collector,
                    tracker = tracker,
                )
            )
        }

        private class PlaybackStateCollector(
            private val downstream: FlowCollector<PlayerFinishedItem>,
            private val tracker: PlayerPositionTracker,

            ) : FlowCollector<PlaybackEvent> {
            /**
             * The item is read from the player when the event is delivered, not when it was set,
             * and is null when there is no player or no current item.
             */
            override suspend fun emit(value: PlaybackEvent) {
                val mediaItem = tracker.player?.currentMediaItem?.toAudioPlayerItem()
                downstream.emit(PlayerFinishedItem(state = value, item = mediaItem))
            }

        }
    }

    private class PlayerListener(private val tracker: PlayerPositionTracker)
        : androidx.media3.common.Player.Listener {

        /**
         * Every state, READY included, ends with resetPositionState, so buffering and resuming
         * restart the pre-finish state machine.
         */
        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            Logger.tag(tag = "PlayerPositionTracker").d("onPlaybackStateChanged: $playbackState")

            when (playbackState) {
                androidx.media3.common.Player.STATE_BUFFERING -> {  }
                androidx.media3.common.Player.STATE_READY -> {
                    // Fills in the duration and position now that the player is ready, then sends
                    // a start event deferred from a non-automatic transition at most once.
                    val status = tracker.trackedPositions[tracker.currentMediaId] ?: return
                    status.duration = tracker.player?.duration ?: 0
                    status.position = tracker.player?.currentPosition ?: 0
                    if (tracker.startEventPending) {
                        tracker.sendStartEvent(status = status)
                        tracker.startEventPending = false
                    }
                }
                // Both ENDED and IDLE go through reportPlaylistFinished.
                androidx.media3.common.Player.STATE_ENDED -> { onPlaybackEnded() }
                androidx.media3.common.Player.STATE_IDLE -> { onPlaybackEnded() }
            }
            tracker.resetPositionState()
        }

        private fun onPlaybackEnded() {
            tracker.reportPlaylistFinished()
        }

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            super.onMediaItemTransition(mediaItem, reason)
            Logger.tag(tag = "PlayerPositionTracker").d("onMediaItemTransition: ${mediaItem?.mediaId}, reason: $reason")

            // A blank media id is ignored entirely, so it sets no pending start and does not reset
            // the state.
            mediaItem?.let { item ->
                if (item.mediaId.isBlank()) return@let

                tracker.startEventPending = true

                // Closes the outgoing item with a PAUSE finish event before currentMediaId moves
                // to the new item.
                if (tracker.currentMediaId?.isNotBlank() == true && tracker.trackedPositions.containsKey(tracker.currentMediaId)) {
                    tracker.trackedPositions[tracker.currentMediaId]?.let { status -> tracker.sendFinishEvent(status, PlaybackAction.PAUSE) }
                }

                tracker.currentMediaId = item.mediaId

                // Replaces any earlier entry for the same id, so a repeated item starts with a new
                // status.
                tracker.trackedPositions[item.mediaId] = PositionStatus(
                    itemId = item.mediaId,
                    mediaItem = item
                ).apply {
                    when (reason) {
                        // Automatic transitions send the start event right away; user-initiated
                        // ones wait for STATE_READY through startEventPending.
                        androidx.media3.common.Player.MEDIA_ITEM_TRANSITION_REASON_AUTO -> {
                            this.duration = tracker.player?.duration ?: 0
                            this.position = tracker.player?.currentPosition ?: 0
                            tracker.sendStartEvent(status = this)
                            tracker.startEventPending = false
                        }
                        else -> {
                            // ignore.
                        }
                    }
                }

                tracker.resetPositionState()
            }
        }


        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            super.onPlayWhenReadyChanged(playWhenReady, reason)
            Logger.tag(tag = "PlayerPositionTracker").d("onPlayWhenReadyChanged: $playWhenReady, reason: $reason")
            // Remote play/pause changes are skipped and produce no records.
            if (reason == androidx.media3.common.Player.PLAY_WHEN_READY_CHANGE_REASON_REMOTE) {
                return
            }
            val status = tracker.trackedPositions[tracker.currentMediaId] ?: return
            // Resuming updates the start event, while pausing saves the position and then records
            // a PAUSE finish.
            if (playWhenReady) {
                tracker.sendUpdateStartEvent(status, PlaybackCommand.PAUSE, false)
            } else {
                tracker.savePosition(status)
                tracker.sendFinishEvent(status, PlaybackAction.PAUSE)
            }
        }

        override fun onPositionDiscontinuity(
            oldPosition: androidx.media3.common.Player.PositionInfo,
            newPosition: androidx.media3.common.Player.PositionInfo,
            reason: Int
        ) {
            super.onPositionDiscontinuity(oldPosition, newPosition, reason)

            Logger.tag(tag = "PlayerPositionTracker").d("onPositionDiscontinuity: $reason")
            val status = tracker.trackedPositions[tracker.currentMediaId] ?: return
            when (reason) {
                // Closes whichever status currentMediaId points to at this moment with FINISHED.
                androidx.media3.common.Player.DISCONTINUITY_REASON_AUTO_TRANSITION -> {
                    tracker.sendFinishEvent(status, PlaybackAction.FINISHED)
                    tracker.resetPositionState()
                }
                androidx.media3.common.Player.DISCONTINUITY_REASON_SEEK -> {
                    // The SKIP finish uses the pre-seek position still held in status before it is
                    // overwritten, then saves the new position and reopens the start event with
                    // SKIP.
                    if (status.itemId == newPosition.mediaItem?.mediaId) {
                        tracker.sendFinishEvent(status, PlaybackAction.SKIP)
                        status.position = tracker.player?.currentPosition ?: 0
                        tracker.savePosition(status)
                        tracker.sendUpdateStartEvent(status, action = PlaybackCommand.SKIP, escapePlaybackStart = false)
                    }
                }
                // These discontinuity reasons are received but produce no records.
                androidx.media3.common.Player.DISCONTINUITY_REASON_SKIP -> {  }
                androidx.media3.common.Player.DISCONTINUITY_REASON_SILENCE_SKIP -> {  }
                androidx.media3.common.Player.DISCONTINUITY_REASON_REMOVE -> {  }
                androidx.media3.common.Player.DISCONTINUITY_REASON_INTERNAL -> {  }
            }

        }


        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)
            Logger.tag(tag = "PlayerPositionTracker").d("onIsPlayingChanged: $isPlaying")

            // The polling loop runs only while the player reports playing.
            if (isPlaying) {
                tracker.startPositionUpdates()
            } else {
                tracker.stopPositionUpdates()
            }
        }
    }
    
    companion object
}
