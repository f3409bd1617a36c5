package tools

import app.homefeed.EventTracker
import app.homefeed2.HomeFeedCardEventTools
import app.homefeed2.HomeFeedCardPlaybackTools
import app.homefeed2.HomeFeedPlaybackValidators
import app.homefeed2.TrackingEvent
import app.obbetra.QueueAction
import app.player.controller.Player
import app.player.playback.AudioPlayer
import app.queue.QueueActionHandler
import com.pelmerel.app.core.events.ScreenType
import com.pelmerel.app.player.PlayerPlacement
import com.pelmerel.dto.AudioPlayerItem
import homefeed.CardResource
import kotlinx.coroutines.flow.Flow
import outcome.AppError
import outcome.Either

// The home feed card's collaborators under the names HomeFeedCardInteractor2 calls them by.

typealias PlaybackTools = HomeFeedCardPlaybackTools
typealias EventTools = HomeFeedCardEventTools
typealias Validators = HomeFeedPlaybackValidators

/** The messages a card shows after an action. */
typealias UserMessage = TrackingEvent

fun PlaybackTools.player(): AudioPlayer = playerWrapper
fun PlaybackTools.queue(): QueueActionHandler = queueManagerWrapper

fun AudioPlayer.playbackState(): Flow<AudioPlayer.State> = scope
fun AudioPlayer.currentItem(): AudioPlayer.State = playbackState

/** The id of what is playing (empty when nothing is). */
val AudioPlayer.State.id: String get() = currentItemId

/** Prepares [item] and starts it (the screen it is played from goes with the placement). */
suspend fun AudioPlayer.play(item: AudioPlayerItem, source: ScreenType, placement: PlayerPlacement) =
    prepareItem(item, placement, true)

/** The item marked as in the queue or not (beside cardstate's copy forms, which take a Boolean of their own). */
fun homefeed.HomeFeedCardItem.copy(isQueued: Boolean): homefeed.HomeFeedCardItem = copy(isInQueue = isQueued)

/** Each change of the manual queue. */
fun QueueActionHandler.items(): Flow<*> = scope

@Suppress("UNCHECKED_CAST")
suspend fun QueueActionHandler.update(action: QueueAction, item: AudioPlayerItem, screenType: ScreenType?, placement: PlayerPlacement) =
    performQueueAction(action, item, screenType, placement) as Either<AppError, Player.PlayerSingleton>

fun EventTools.tracker(): EventTracker = eventsPublisher

fun EventTracker.trackBookmark(resource: CardResource, bookmarked: Boolean, analyticsContext: Map<String, Any?>) =
    trackResourceSaveToggle(resource, bookmarked, buildMap { analyticsContext.forEach { (key, value) -> if (value != null) put(key, value) } })
