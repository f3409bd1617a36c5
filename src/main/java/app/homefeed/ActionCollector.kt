/*
 * Refreshes one item's download sticker in the interactor's current card state for each download
 * event, then emits the whole state downstream. Only a DownloadItemState whose id equals an item's
 * resource id changes anything. Other events and unmatched ids re-emit the current items
 * unchanged.
 */
package app.homefeed

import app.download2.DownloadItemEvent
import kotlinx.coroutines.flow.FlowCollector
import homefeed.HomeFeedCardState
import homefeed.toAudioPlayerItem

class ActionCollector(
    private val collector: FlowCollector<Any?>,
    private val interactor: HomeFeedCardInteractor,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val it = value as DownloadItemEvent
        val previousState = interactor.stateFlow.value as HomeFeedCardState
        val updatedItemsList = previousState.card.content.items.toMutableList()
        if (it is DownloadItemEvent.DownloadItemState) {
            // When nothing matches, indexOfFirst gives -1 and getOrNull(-1) is null, so the list
            // stays as it was.
            val index = updatedItemsList.indexOfFirst { it1 -> it1.resource.id == it.id }
            updatedItemsList.getOrNull(index)?.let { item ->
                if (index > -1) {
                    val audioItem = item.resource.toAudioPlayerItem()
                    // A resource with no audio player item keeps its old sticker.
                    if (audioItem != null) {
                        updatedItemsList[index] = item.copy(
                            sticker = interactor.downloadsController.downloadInfoFor(audioItem)
                        )
                    }
                }
            }
        }

        val newState = previousState.copy(
            card = previousState.card.copy(
                content = previousState.card.content.copy(
                    items = updatedItemsList,
                )
            )
        )
        collector.emit(newState)
    }
}
