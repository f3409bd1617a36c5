/*
 * Turns a stream of story-viewer actions into navigation: each method keeps one action subtype,
 * passes it through debounce with the shared timeoutMillis, then acts through the router. The two
 * methods taking stateFlow read its value only when the debounced action arrives. Only the creator
 * path also publishes an event first.
 */
package app.router.events

import app.flow.collectInOrder
import app.flow.debounce
import app.obtanor.model.ObtaNor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class EventRouterBridge(
    private val router: Router,
    private val eventPublisher: EventPublisher,
    private val timeoutMillis: Long,
) {

    // Each of these passes on only one kind of action, debounced, before acting on it.
    fun closeOnIdle(eventsFlow: Flow<VideoStoriesAction>) =
        flow<VideoStoriesAction.Idle> {
            // Other action types are dropped here, so they never reach debounce and cannot hold
            // back a pending Idle.
            eventsFlow.collect { if (it is VideoStoriesAction.Idle) emit(it) }
        }.debounce(timeoutMillis).onEach { router.close() }.collectInOrder()

    fun openCreatorOnEmpty(
        eventsFlow: Flow<VideoStoriesAction>,
        stateFlow: StateFlow<StoryState>,
    ) = flow<VideoStoriesAction.Empty> {
        eventsFlow.collect { if (it is VideoStoriesAction.Empty) emit(it) }
    }.debounce(timeoutMillis).onEach {
        stateFlow.value.invokeIfDefault { state ->
            val currentStory: ObtaNor = state.stories[state.currentIndex]
            eventPublisher.publishCreatorOpened(
                creatorId = currentStory.podcast.id,
                storyId = currentStory.id,
                index = state.currentIndex,
            )
            router.openCreator(currentStory.podcast.id)
        }
    }.collectInOrder()

    fun openStoryOnRetry(
        eventsFlow: Flow<VideoStoriesAction>,
        stateFlow: StateFlow<StoryState>,
    ) = flow<VideoStoriesAction.Retry> {
        eventsFlow.collect { if (it is VideoStoriesAction.Retry) emit(it) }
    }.debounce(timeoutMillis).onEach {
        stateFlow.value.invokeIfDefault { state ->
            router.openStory(state.stories[state.currentIndex])
        }
    }.collectInOrder()

    companion object
}
