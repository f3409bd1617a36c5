package app.router.events

import app.obtanor.model.ObtaNorPodcast
import app.usecase2.FetchVideoUseCase
import app.usecase2.PodcastFollowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import outcome.Either
import outcome.map

/*
 * The stories' event bridge, trailer presenter and follow use case under the names and call forms
 * VideoStoriesPresenter uses.
 */

internal operator fun EventRouterBridge.Companion.invoke(router: Router, eventPublisher: EventPublisher, playbackDelay: Long) =
    EventRouterBridge(router, eventPublisher, timeoutMillis = playbackDelay)

internal operator fun TrailerPlayerPresenter.Companion.invoke(
    playerController: PlayerController,
    notifier: VideoStoriesNotifier,
    registerVideoTrailerAsSeenUseCase: FetchVideoUseCase,
    router: Router,
    eventPublisher: EventPublisher,
    playbackDelay: Long,
) = TrailerPlayerPresenter(playerController, notifier, registerVideoTrailerAsSeenUseCase, router, eventPublisher, debounceMillis = playbackDelay)

/** Back closes the stories once the actions stop for the bridge's timeout. */
internal fun EventRouterBridge.closeRouterOnEvents(events: Flow<VideoStoriesAction>) = closeOnIdle(events)

/** The creator action publishes its event, then opens the story's podcast. */
internal fun EventRouterBridge.publishEvents(events: Flow<VideoStoriesAction>, state: StateFlow<StoryState>) =
    openCreatorOnEmpty(events, state)

/** The share action routes to the current story's share modal. */
internal fun EventRouterBridge.routeEvents(events: Flow<VideoStoriesAction>, state: StateFlow<StoryState>) =
    openStoryOnRetry(events, state)

internal val StoryState.DefaultState.currentPodcast: ObtaNorPodcast get() = stories[currentIndex].podcast

internal fun withIndex(state: StoryState.DefaultState, index: Int) = state.withIndex(index)

internal val <L> Either.Left<L>.error: L get() = a

/** Sets the podcast's followed state in the use case's scope; [onResponse] gets the answer on Main. */
internal operator fun PodcastFollowUseCase.invoke(
    params: PodcastFollowUseCase.PodcastFollowParams,
    onResponse: (Either<Any, Boolean>) -> Unit,
) = runWithCallback(params) { response -> onResponse(response.map { it as Boolean }) }
