/*
 * Turns user content actions into new suggestion states. When subscribed, it splits the shared
 * event stream by action type and runs each kind as its own job. Clear actions go to a
 * RouterCloser, and load, refresh and follow actions are each mapped to a new state. Each mapper
 * reads the current value of stateFlow and passes it through applyIfInstance. Failures produce an
 * Error state and are logged.
 */
package app.coroutines

import app.messagedocument.MessageDocumentContentPayload
import elbebex.ContentAction
import elbebex.SuggestionState
import app.chat.FollowingStatus
import app.chat.SourceType
import app.chat.SyncController
import app.chat.TaskRunner
import app.events2.StateInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import logging.Logger

class OverviewViewModel(
    private val repository: SyncController,
    private val dataChangesEmitter: TaskRunner,
    router: Releasable
) : StateInteractor<SuggestionState, Any>(SuggestionState.defaultState), OverviewInteractor {

    /**
     * Built with the router and 250L; only the Clear branch of onSubscribe uses it.
     */
    private val debouncer = RouterCloser(router, 250L)

    override fun EventSubscription.onSubscribe() {
        jobs += debouncer.handle(eventsFlow.filterIsInstance<ContentAction.Clear>())

        jobs += eventsFlow.filterIsInstance<ContentAction.Load>().withPageChanges()
        jobs += eventsFlow.filterIsInstance<ContentAction.Refresh>().withAlbumChanges()
        jobs += eventsFlow.filterIsInstance<ContentAction.Follow>().withFilterUpdates()
    }

    override suspend fun onError(collector: FlowCollector<SuggestionState>, throwable: Throwable) {
        // The Error state is emitted before the throwable is logged.
        collector.emit(SuggestionState.Error(throwable))
        Logger.forest.tag(TAG).error(throwable.message, throwable)
    }

    private fun Flow<ContentAction.Follow>.withFilterUpdates() = map { action ->
        val currentState = stateFlow.value

        val updatedState = currentState.applyIfInstance { state ->
            repository.syncItems(action.resourceType, action.resourceId, action.isFollowed)

            // The sync above uses the action's own resource type, while this notice always uses
            // OVERVIEW_SCREEN as its type.
            dataChangesEmitter.process(
                arrayOf(
                    FollowingStatus.Following(
                        resourceType = SourceType.OVERVIEW_SCREEN,
                        resourceId = action.resourceId,
                        isFollowing = action.isFollowed
                    )
                )
            )

            state.copy(
                elbeBex = state.elbeBex.copy(
                    payload = state.elbeBex.payload.updateList(action)
                )
            )
        }

        updatedState
    }

    private fun Flow<ContentAction.Load>.withPageChanges() = map { action ->
        val currentState = stateFlow.value

        val updatedState = currentState.applyIfInstance {
            // Replaces the whole content block with the messages carried by the action.
            it.copy(elbeBex = action.contentMessages)
        }

        updatedState
    }

    private fun Flow<ContentAction.Refresh>.withAlbumChanges() = map {
        val currentState = stateFlow.value

        val updatedState = currentState.applyIfInstance {
            // copy() with no arguments gives an equal state, so a refresh leaves the content as it
            // is.
            it.copy()
        }

        updatedState
    }

    // Replaces every item of the followed resource with a copy carrying the new following flag.
    private fun List<MessageDocumentContentPayload>.updateList(
        follow: ContentAction.Follow,
    ) = toMutableList().also { list ->
        val indexFilteredList = this@updateList.filter { it.resourceId == follow.resourceId }
        for (collectible in indexFilteredList) {
            // indexOf matches by equality. A replaced copy whose flag changed no longer equals the
            // original, so a later equal duplicate is found in its own slot.
            val indexList = list.indexOf(collectible)
            list[indexList] = collectible.copy(following = follow.isFollowed)
        }
    }

    companion object {
        /**
         * The tag uses the interface name, not this class's name.
         */
        private val TAG = OverviewInteractor::class.java.name
    }
}
