/*
 * Turns each FeedEvent.Load into a new card state and emits it downstream. The loaded card's items
 * get fresh download stickers and downloaded flags, and the view id comes from the event. Before
 * emitting, it sends a RetryEvent to the interactor, so every load is followed by a retry request.
 */
package app.homefeed

import app.downloads.DownloadInfo
import kotlinx.coroutines.flow.FlowCollector
import homefeed.CardResource
import homefeed.FeedEvent
import homefeed.HomeFeedCardItem
import homefeed.HomeFeedCardState
import homefeed.toAudioPlayerItem

class ItemStateCollector(
    private val collector: FlowCollector<Any?>,
    private val interactor: HomeFeedCardInteractor,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val it: FeedEvent.Load = value as FeedEvent.Load
        val previousState = interactor.stateFlow.value as HomeFeedCardState

        val card = it.card
        val content = card.content

        // Podcast cards get a default sticker with downloading enabled
        fun sticker(it: HomeFeedCardItem) = when (it.resource) {
            is CardResource.Podcast ->
                DownloadInfo.defaultInstance()
                    .copy(
                        isDownloadEnabled = true,
                    )

            else -> interactor.downloadsController.downloadInfoFor(it.resource.toAudioPlayerItem())
        }

        fun isDownloaded(id: String?) = interactor.playbackTools.downloads().isDownloaded(id)

        // Each item is rebuilt from its own resource, so items keep their order and count.
        fun mapItem(it: HomeFeedCardItem) = it.copy(sticker = sticker(it), isDownloaded = isDownloaded(it.resource.id))

        val updatedItemsList = content.items.map(::mapItem)

        val newContent = content.copy(items = updatedItemsList)
        val newCard = card.copy(content = newContent)
        // Only viewId and card change; every other field of the previous state is kept.
        val newState = previousState.copy(viewId = it.viewId, card = newCard)
        interactor.onEvent(FeedEvent.RetryEvent)
        collector.emit(newState)
    }
}
