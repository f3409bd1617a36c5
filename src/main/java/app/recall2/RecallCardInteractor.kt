package app.recall2

import app.obbetra.QueueAction
import app.queue.QueueActionHandler
import com.pelmerel.app.core.events.ScreenType
import com.pelmerel.app.player.PlayerPlacement
import com.pelmerel.dto.AudioPlayerItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import recall.RecallState

/**
 * One recall card's interactor: takes RecallActions, gives the card's RecallState.
 */
interface RecallCardInteractor : app.events2.EventChannel

typealias RecallCardEventsPublisher = RecallCardInteractor

/** The card presenter logs under its interface's name. */
internal typealias ListenedAdDao = RecallCardInteractor

/** A card's event channel, as the card presenters name it. */
typealias EventChannel<T> = RecallCardInteractor

@Suppress("UNCHECKED_CAST")
fun RecallCardInteractor.getStates(scope: CoroutineScope): Flow<RecallState> = observe(scope) as Flow<RecallState>

fun RecallCardInteractor.flowIn(scope: CoroutineScope): Flow<RecallState> = getStates(scope)

internal fun QueueActionHandler.obbeTraFlow(): Flow<*> = scope

internal suspend fun QueueActionHandler.performQueueAction(
    action: QueueAction,
    item: AudioPlayerItem,
    screenType: ScreenType?,
    playerPlacement: PlayerPlacement,
) = performQueueAction(action, item, screenType, playerPlacement)

/** The same queue action, as the recall presenter names its item. */
@JvmName("performQueueActionOn")
internal suspend fun QueueActionHandler.performQueueAction(
    action: QueueAction,
    playerItem: AudioPlayerItem,
    screenType: ScreenType,
    playerPlacement: PlayerPlacement,
) = performQueueAction(action, playerItem, screenType, playerPlacement)
