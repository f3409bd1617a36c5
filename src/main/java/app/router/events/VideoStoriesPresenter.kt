/*
 * Turns UI actions into a single story state for the screen. onEvent pushes actions into a bounded
 * shared flow. observeState launches one collector in the caller's scope that merges many handler
 * flows from TrailerPlayerPresenter, EventRouterBridge and this class, keeps only StoryState
 * emissions and writes each one into stateFlow. Handlers read stateFlow for the current model, so
 * each state written becomes the input for the next action. The shared flow has no replay, so
 * actions sent before observeState starts collecting are lost.
 */
package app.router.events

import app.flow.collectInOrder
import app.flow.debounce
import app.flow.merge
import app.router.events.StoryState.DefaultState
import app.router.events.StoryState.ErrorState
import app.usecase2.FetchVideoUseCase
import app.usecase2.PodcastFollowUseCase
import collections.updateWhere
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import logging.Logger
import outcome.AppError
import outcome.Either
import outcome.getOrElse

internal class VideoStoriesPresenter(
    playerController: PlayerController,
    router: Router,
    private val videoStoriesNotifier: VideoStoriesNotifier,
    registerVideoTrailerAsSeenUseCase: FetchVideoUseCase,
    private val eventPublisher: EventPublisher,
    private val setPodcastFollowUseCase: PodcastFollowUseCase,
) : VideoStoriesContract {

    /**
     * Holds up to 10 actions for slow collectors. When the buffer is full, DROP_LATEST discards
     * the incoming action instead of suspending the sender.
     */
    private val eventChannel = MutableSharedFlow<VideoStoriesAction>(
        extraBufferCapacity = 10,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )
    /**
     * The one state holder: every StoryState from the merged flow overwrites it, and handlers and
     * the follow toggle read it to get the current model.
     */
    private val stateFlow = MutableStateFlow<StoryState>(StoryState.factory.default)

    private val storyStateSource =
        EventRouterBridge(
            router = router,
            eventPublisher = eventPublisher,
            playbackDelay = 250L
        )
    /**
     * Uses the same router and event publisher and the same 250 ms delay as storyStateSource.
     */
    private val playbackActions =
        TrailerPlayerPresenter(
            playerController = playerController,
            notifier = videoStoriesNotifier,
            registerVideoTrailerAsSeenUseCase = registerVideoTrailerAsSeenUseCase,
            router = router,
            eventPublisher = eventPublisher,
            playbackDelay = 250L
        )

    /**
     * Each call launches another collector that writes into the same stateFlow, then returns
     * immediately.
     */
    override fun observeState(scope: CoroutineScope): StateFlow<StoryState> =
        with(scope) {
            launch {
                // catch sits after merge, so an exception in any handler stops the whole merged
                // flow. recoverFromError emits one last state, and no further updates arrive until
                // observeState is called again.
                merge(
                    playbackActions.observeTrailerEvents(this@VideoStoriesPresenter.eventChannel),
                    playbackActions.observeEventsWithState(
                        this@VideoStoriesPresenter.eventChannel,
                        this@VideoStoriesPresenter.stateFlow
                    ),
                    playbackActions.observeSwipes(
                        this@VideoStoriesPresenter.eventChannel,
                        this@VideoStoriesPresenter.stateFlow
                    ),
                    playbackActions.observeProgress(this@VideoStoriesPresenter.stateFlow),
                    playbackActions.observeRouting(
                        this@VideoStoriesPresenter.eventChannel,
                        this@VideoStoriesPresenter.stateFlow
                    ),

                    this@VideoStoriesPresenter.storyStateSource.closeRouterOnEvents(this@VideoStoriesPresenter.eventChannel),
                    this@VideoStoriesPresenter.withPlaybackDelay(this@VideoStoriesPresenter.eventChannel),
                    this@VideoStoriesPresenter.storyStateSource.publishEvents(
                        this@VideoStoriesPresenter.eventChannel,
                        this@VideoStoriesPresenter.stateFlow
                    ),
                    this@VideoStoriesPresenter.storyStateSource.routeEvents(
                        this@VideoStoriesPresenter.eventChannel,
                        this@VideoStoriesPresenter.stateFlow
                    ),

                    buildEventsFlow(),
                    this@VideoStoriesPresenter.playbackActions.observeVisibility(this@VideoStoriesPresenter.stateFlow),
                    this@VideoStoriesPresenter.playbackActions.observeVolumeChanges(
                        this@VideoStoriesPresenter.eventChannel,
                        this@VideoStoriesPresenter.stateFlow
                    )
                ).catch { recoverFromError(it) }
                    .filterIsInstance<StoryState>().collect { this@VideoStoriesPresenter.stateFlow.value = it }
            }
            // Returned at once, holding whatever state was last written.
            this@VideoStoriesPresenter.stateFlow
        }

    override fun reset() {
        // Restores the factory default but carries over initialArgs. Collectors already launched
        // keep running.
        stateFlow.value = StoryState.factory.default.copy(
            initialArgs = stateFlow.value.initialArgs
        )
    }

    override fun onEvent(event: VideoStoriesAction) {
        // tryEmit never suspends, so this can be called from non-coroutine code. A full buffer
        // silently drops the action.
        eventChannel.tryEmit(event)
    }

    private fun buildEventsFlow(): Flow<StoryState> {
        // Each Loading action results in a call to notifyLoading.
        val loadingAction = eventChannel.filterIsInstance<VideoStoriesAction.Loading>()
        return collectInOrder(loadingAction.map { videoStoriesNotifier.notifyLoading() })
    }

    // Toggles the follow state of the current story's podcast and emits the updated state.
    private fun withPlaybackDelay(
        events: Flow<VideoStoriesAction>,
    ): Flow<StoryState> {
        // The 250 ms debounce turns a burst of Resume actions into one toggle. transformLatest
        // cancels the previous inner flow when a new Resume passes, so a response still pending
        // for the earlier request is no longer emitted.
        val resumes = events.filterIsInstance<VideoStoriesAction.Resume>()
        return debounce(resumes, 250L)
            .transformLatest {
                emitAll(channelFlow {
                    val model = stateFlow.value
                    // In an error state nothing is published and the use case is not called.
                    if (model !is DefaultState) {
                        return@channelFlow
                    }
                    val podcastId = model.stories[model.currentIndex].podcast.id
                    val storyId = model.stories[model.currentIndex].id
                    // The flag comes from currentPodcast, and the request asks for its negation:
                    // followed true requests false.
                    val startFollow = model.currentPodcast.followed
                    eventPublisher.publishFollowEvent(podcastId, storyId, model.currentIndex)
                    // The result arrives through the callback, so the channelFlow stays open at
                    // awaitClose until the response is sent or the flow is cancelled.
                    setPodcastFollowUseCase(
                        PodcastFollowUseCase.PodcastFollowParams(podcastId, !startFollow)
                    ) onResponse@{ response ->
                        val innerModel = stateFlow.value
                        if (innerModel !is DefaultState) {
                            return@onResponse
                        }
                        // On failure the story keeps startFollow, and a message is logged only for
                        // AppError.WithMessage. On success the returned flag is used, with
                        // startFollow as the fallback.
                        val follow = if (response is Either.Left) {
                            val error = response.error
                            if (error is AppError.WithMessage) {
                                Logger.tag(TAG).log(error.errorMessage.orEmpty())
                            }
                            startFollow
                        } else {
                            response.getOrElse(startFollow)
                        }
                        // Stories are matched by id, not by index, so the right item is updated
                        // even if the current index has moved.
                        val innerStories = innerModel.stories.updateWhere(
                            predicate = { it.id == storyId },
                            transform = { item ->
                                item.copy(podcast = item.podcast.copy(followed = follow))
                            }
                        )
                        val updateModel = innerModel.copy(stories = innerStories)
                        // For example, if the request started on index 2 and the user is now on
                        // index 3, the ids differ and updateModel is sent without withIndex.
                        val box = when (storyId == innerModel.stories[innerModel.currentIndex].id) {
                            true -> withIndex(updateModel, innerModel.currentIndex)
                            else -> updateModel
                        }
                        // Blocks the callback thread if the channel buffer is full.
                        trySendBlocking(box)
                    }
                    // The no-op close keeps the flow alive until cancellation by a newer Resume or
                    // by the collector.
                    awaitClose {}
                })
            }
    }

    /**
     * Re-emits the current model, whichever subtype it is, and then logs the throwable.
     */
    private suspend fun FlowCollector<StoryState>.recoverFromError(throwable: Throwable) {
        emit(
            when (val model = stateFlow.value) {
                is DefaultState -> model.copy()
                is ErrorState -> model.copy()
            }
        )
        Logger.tag(TAG).e(throwable.message, throwable)
    }

    companion object {
        /**
         * Uses the fully qualified class name as the log tag.
         */
        private val TAG = VideoStoriesPresenter::class.java.name
    }
}
