package app.router.events

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * The video stories' interactor: the stories screen sends it actions and follows its state.
 * VideoStoriesPresenter implements it under its names (observeState, onEvent, reset), the
 * screen's no-op stand-in under the screen's (states, send, stop); each name answers for the
 * other, so an implementer overrides one of each pair.
 */
interface VideoStoriesContract {
    fun observeState(scope: CoroutineScope): StateFlow<StoryState> = states(scope)

    fun states(scope: CoroutineScope): StateFlow<StoryState> = observeState(scope)

    fun onEvent(event: VideoStoriesAction): Unit = send(event)

    fun send(event: VideoStoriesAction): Unit = onEvent(event)

    fun reset(): Unit = stop()

    fun stop(): Unit = reset()
}
