package app.homefeed

import app.designsystem.dialogs.DialogButton
import app.downloads.DownloadDialogType
import app.downloads.DownloadInfo
import app.downloads.DownloadManager
import app.homefeed2.EventSink
import app.homefeed2.HomeFeedCardEventTools
import app.homefeed2.HomeFeedCardPlaybackTools
import app.homefeed2.HomeFeedPlaybackValidators
import app.homefeed2.TrackingEvent
import app.obbetra.QueueAction
import app.player.playback.AudioPlayer
import app.player.state.PlaybackState
import app.queue.QueueActionHandler
import app.theme.PlaylistAction
import com.facebook.react.uimanager.events.Event
import com.pelmerel.app.core.events.ScreenType
import com.pelmerel.app.player.PlayerItemFactory
import com.pelmerel.app.player.PlayerPlacement
import com.pelmerel.dto.AudioPlayerItem
import homefeed.CardResource
import homefeed.ShowFormat
import com.pelmerel.dto.AudioPlayerEpisodeItem
import homefeed.FeedEvent
import homefeed.HomeFeedCard
import homefeed.HomeFeedRenderingStyle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import outcome.AppError
import outcome.Either
import app.flow.debounce as debounceFlow
import feed.card.HomeFeedCard as HomeFeedCardDto
import app.player.controller.Player

// The names HomeFeedCardInteractor calls, as the types it works with have them.

/** The home feed card interactor's channel, under the name the interactor gives it. */
typealias CardLayoutMode = TrackingMarker

typealias DownloadsFlowMapper = HomeFeedCardInteractor.DownloadActionFlow

// The card events the tracker handles, under the names the interactor's subscription gives them.
typealias HomeFeedToggleQueueAction = FeedEvent.OpenChannelPage
typealias AddedToQueue = FeedEvent.OpenEpisodeModal
typealias StickerShown = FeedEvent.OpenCollectionDetails
typealias StickerClicked = FeedEvent.OpenCategoryPage
typealias CardViewed = FeedEvent.DismissEvent

/** The events of type [T] only, each passed on once no other of its type follows within [timeoutMillis]. */
inline fun <reified T> Flow<*>.debounce(timeoutMillis: Long): Flow<T> = filterIsInstance<T>().debounceFlow(timeoutMillis)

/** Where a card's playback and downloads are counted from. */
data class PlaybackStateTrackingModel(val source: String, val caller: String, val trackingOrigin: String?)

val HomeFeedCard.tracking: PlaybackStateTrackingModel
    get() = PlaybackStateTrackingModel(ScreenType.fromHomeFeedType(dto.renderingStyle).source, dto.id, dto.metadataTrackingId)

val HomeFeedCardDto.screenName: HomeFeedRenderingStyle get() = renderingStyle

fun ScreenType.Companion.lookup(style: HomeFeedRenderingStyle): ScreenType = fromHomeFeedType(style)

val DownloadInfo.Companion.default: DownloadInfo get() = EMPTY

private fun Map<String, Any?>.payload(): Map<String, Any> =
    buildMap { this@payload.forEach { (key, value) -> if (value != null) put(key, value) } }

fun DownloadManager.handleDialogResult(
    item: AudioPlayerItem?,
    prevState: DownloadDialogType,
    dialogEvent: DialogButton,
    pageCardId: String,
    custom: Map<String, Any?>,
): DownloadDialogType = handleDialogResult(item, prevState, dialogEvent, pageCardId, custom.payload())

fun DownloadManager.download(itemType: AudioPlayerItem?, pageCardId: String, onDialogType: (DownloadDialogType) -> Unit, source: String) =
    download(itemType, source, onDialogTypeChange = onDialogType, eventsPayload = if (pageCardId.isEmpty()) emptyMap() else mapOf("cardId" to pageCardId))

/** The player's states as they come. */
fun AudioPlayer.getPlaybackState(): Flow<AudioPlayer.State> = scope

val HomeFeedCardPlaybackTools.queueManager: QueueActionHandler get() = queueManagerWrapper
val HomeFeedCardPlaybackTools.audioPlayer: AudioPlayer get() = playerWrapper
val HomeFeedCardPlaybackTools.scope: AudioPlayer get() = playerWrapper

/** The manual queue's changes. */
val QueueActionHandler.queueState: Flow<PlaylistAction> get() = scope.filterIsInstance()

fun QueueActionHandler.isInQueue(id: String?): Boolean = id != null && hasItem(id)

@Suppress("UNCHECKED_CAST")
suspend fun QueueActionHandler.performQueueAction(
    queueAction: QueueAction,
    item: AudioPlayerItem,
    screenType: ScreenType?,
    playerPlacement: PlayerPlacement,
): Either<AppError, Player.PlayerSingleton> = performQueueAction(queueAction, item, screenType, playerPlacement) as Either<AppError, Player.PlayerSingleton>

val HomeFeedCardEventTools.analytics: EventTracker get() = eventsPublisher
val HomeFeedCardEventTools.reactEvents: EventSink get() = uiEventsManager

fun EventSink.dispatch(event: Event<*>) = send(event)

fun EventTracker.publishSaveToggled(resource: CardResource, saved: Boolean, eventsPayload: Map<String, Any?>) =
    trackResourceSaveToggle(resource, saved, eventsPayload.payload())

fun EventTracker.trackPlayback(playerState: PlaybackState, itemType: CardResource, source: String) =
    trackPlayButtonPress(playerState, itemType, mapOf("source" to source))

// The snackbar of a card's outcome, under the names the interactor gives it.
fun LegacyValreLioHandler.trackEvent(type: TrackingEvent) = showSnackbar(type)
fun LegacyValreLioHandler.track(type: TrackingEvent) = showSnackbar(type)
fun LegacyValreLioHandler.emit(type: TrackingEvent) = showSnackbar(type)

val HomeFeedPlaybackValidators.failureHandler: PlayerItemFactory get() = playbackFailureHandler
val HomeFeedPlaybackValidators.audioItemPlayer get() = accessValidator

val homefeed.PodcastBase.showFormat: ShowFormat? get() = podcastType

/** The first page of a podcast's episodes (its page size is the repository's). */
@Suppress("UNCHECKED_CAST")
suspend fun EventRepository.sendNamedEvent(podcastId: String?, format: ShowFormat?): Either<AppError, List<AudioPlayerEpisodeItem>> =
    when (val page = sendNamedEvent(podcastId.orEmpty(), format ?: ShowFormat.UNKNOWN)) {
        is Either<*, *> -> page as Either<AppError, List<AudioPlayerEpisodeItem>>
        else -> Either.Right((page as List<*>).filterIsInstance<AudioPlayerEpisodeItem>())
    }

/** Shows the failure (a dialog when the network is gone) and logs it. */
fun PlayerItemFactory.onFailure(error: AppError, item: AudioPlayerItem?, placement: PlayerPlacement) {
    createPlayer(error, item, placement)
}

// The names the card's step classes (ActionCollector, ItemStateCollector, ItemsLoader, PlayEpisode, RetryMapper,
// CardClickHandler) call: they give an item's download info as its "sticker" and the queue check as "downloads".

fun DownloadManager.downloadInfoFor(item: AudioPlayerItem?): DownloadInfo = getDownloadInfo(item)

fun DownloadInfo.Companion.defaultInstance(): DownloadInfo = EMPTY

fun homefeed.HomeFeedCardItem.copy(sticker: DownloadInfo): homefeed.HomeFeedCardItem = copy(downloadInfo = sticker)

fun homefeed.HomeFeedCardItem.copy(sticker: DownloadInfo, isDownloaded: Boolean): homefeed.HomeFeedCardItem =
    copy(downloadInfo = sticker, isInQueue = isDownloaded)

fun HomeFeedCardPlaybackTools.downloads(): QueueActionHandler = queueManagerWrapper

fun QueueActionHandler.isDownloaded(id: String?): Boolean = isInQueue(id)

fun HomeFeedCardPlaybackTools.player(): AudioPlayer = playerWrapper

fun HomeFeedCardInteractor.withDownloadedItem(state: homefeed.HomeFeedCardState, podcast: CardResource.Podcast, item: AudioPlayerEpisodeItem) =
    withDownloadItemState(state, podcast, item)

fun HomeFeedPlaybackValidators.errors(): PlayerItemFactory = playbackFailureHandler

fun PlayerItemFactory.handle(error: AppError, item: AudioPlayerItem?, placement: PlayerPlacement) = onFailure(error, item, placement)

/** The follow states of [resources], fetched again. */
fun EventRepository.fetchCards(resources: List<CardResource>) = observeFollowStates(resources)

/** Plays the item of the page shown, as the card's play button does. */
suspend fun HomeFeedCardInteractor.playSelectedCard(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) =
    HomeFeedCardInteractor.HandleCardClick(this)(collector)
