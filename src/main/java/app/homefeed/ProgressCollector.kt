/*
 * Maps each FollowState onto a fixed card state snapshot, setting isFollowing on the item whose
 * resource id matches, and emits the result. Every emission starts from the same snapshot, so
 * earlier follow changes are not carried into later ones.
 */
package app.homefeed

import app.library.state.FollowState
import kotlinx.coroutines.flow.FlowCollector
import homefeed.HomeFeedCardState

class ProgressCollector(
    private val collector: FlowCollector<Any?>,
    private val state: HomeFeedCardState,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val it = value as FollowState
        val updatedItemsList = state.card.content.items.toMutableList()
        // With no match the index is -1, getOrNull returns null, and the snapshot's items are
        // emitted unchanged.
        val index = updatedItemsList.indexOfFirst { it1 ->
            it1.resource.id == it.id
        }
        updatedItemsList.getOrNull(index)?.let { item ->
            if (index > -1) {
                updatedItemsList[index] = item.copy(
                    isFollowing = it.isFollowed
                )
            }
        }
        collector.emit(
            state.copy(
                card = state.card.copy(
                    content = state.card.content.copy(
                        items = updatedItemsList,
                    )
                )
            )
        )
    }
}
