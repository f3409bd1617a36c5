/*
 * Turns a stream of StoryEvent values into ReflectState updates and into calls on the repository,
 * router, publisher and video controller. onSubscribe splits eventsFlow by event subtype and
 * registers one job for each subtype. A further job mirrors the video controller's player state
 * into the screen state. Handlers read the current state through getState instead of keeping their
 * own copy, so the page list, current page index and video flags live only in
 * ReflectState.Default. Until a Start event has produced Default, the handlers that check for
 * Default do nothing state-dependent, and observePageChanges and buildActionFlow just re-emit the
 * current state.
 */
package app.story

import app.events2.StateInteractor
import app.flow.collectInOrder
import app.flow.debounce
import app.tracing.TimingTracer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import logging.Logger
import outcome.Either

/**
 * The initial state given to StateInteractor is Error, so Default only appears after a Start event
 * loads pages successfully.
 */
class StoryPresenter(
    private val reflectRepository: WrappedDataSource,
    private val reflectRouter: WrappedStoryRenderer,
    private val reflectEventsPublisher: WrappedScreen,
    private val reflectVideoPlayerController: WrappedStoryController
) : StateInteractor<ReflectState, Any>(ReflectState.Error), WrappedScreenContract {

    companion object {
        private val LOG_TAG = StoryPresenter::class.java.name
    }

    /**
     * Shared across toggle events: a pause starts the named trace, and a later resume stops it and
     * reads the elapsed duration.
     */
    private val pauseTracer = TimingTracer()

    /** The current state, as the event handlers below read it. */
    @JvmName("currentState")
    private fun getState() = state

    /**
     * The section end is tracked only while the state is Default, using event.page as an index
     * into pages. The image is rendered in every state.
     */
    private fun handlePageSelection(eventsFlow: Flow<StoryEvent.ShareStory>): Flow<*> =
        eventsFlow.onEach { event ->
            getState().value.let { state ->
                if (state is ReflectState.Default) {
                    reflectEventsPublisher.trackSectionEnd(state.pages[event.page].toSection())
                }
            }
            reflectRouter.renderImage(event.bitmap)
        }.collectInOrder()


    /**
     * transformLatest cancels the load still running for an earlier Start, so only the most recent
     * Start's result is emitted. Loading is emitted before the suspending load begins.
     */
    private fun observeStoryChanges(eventsFlow: Flow<StoryEvent.Start>): Flow<ReflectState> =
        eventsFlow.transformLatest { event ->
            emitAll(flow {
                emit(ReflectState.Loading)
                reflectEventsPublisher.playStory(event.startPoint)
                val storyResult = reflectRepository.loadWrappedData() as Either<*, List<WrapUpPage>>

                // Any result that is not Either.Right, such as a Left, leads to the Error state.
                if (storyResult is Either.Right) {
                    val dataList: List<WrapUpPage> = storyResult.value

                    reflectEventsPublisher.trackSectionStart(dataList.first().toSection())
                    // Only the first CreatorVideo page in list order gets the controller listener.
                    // If there are no video pages, no listener is set.
                    val firstVideoPage = dataList.find { it is WrapUpPage.CreatorVideo }
                    firstVideoPage?.let { reflectVideoPlayerController.setListener(it as WrapUpPage.CreatorVideo) }

                    // Every successful load begins at page index 0, discarding any earlier
                    // position.
                    emit(ReflectState.Default(pages = dataList, currentPage = 0))
                } else {
                    emit(ReflectState.Error)
                }
            })
        }

    private fun handleStoryStart(eventsFlow: Flow<StoryEvent.StoryClose>): Flow<*> =
        eventsFlow.onEach {
            reflectEventsPublisher.resume()
        }.collectInOrder()

    private fun handleStoryFinish(eventsFlow: Flow<StoryEvent.StoryEnd>): Flow<*> =
        eventsFlow.onEach {
            reflectEventsPublisher.stop()
            reflectRouter.close()
        }.collectInOrder()

    /**
     * Acts only when the state is Default and the current page is an OutroPage. It then pauses the
     * publisher and renders that page's referral link.
     */
    private fun observeStoryPaused(eventsFlow: Flow<StoryEvent.StoryRetry>): Flow<*> =
        eventsFlow.onEach {
            getState().value.let { state ->
                if (state is ReflectState.Default) {
                    val page = state.pages[state.currentPage]
                    if (page is WrapUpPage.OutroPage) {
                        reflectEventsPublisher.pause()
                        reflectRouter.renderText(page.referralLink)
                    }
                }
            }
        }.collectInOrder()

    /**
     * Events are collected one at a time inside flow, so each event reads the state left by
     * earlier emissions.
     */
    private fun observePageChanges(eventsFlow: Flow<StoryEvent.PageChange>): Flow<ReflectState> =
        flow {
            eventsFlow.collect { event ->
                val currentState = getState().value
                when (currentState) {
                    is ReflectState.Default -> {
                        // Example: currentPage 2 and a user request for page 0 gives
                        // trackSectionSkip(page 2, page 0). A request for page 3 gives
                        // trackSectionChange(page 2, page 3). A request for page 2 tracks neither,
                        // and non-user changes skip both.
                        if (event.userRequest) {
                            if (event.page < currentState.currentPage) {
                                reflectEventsPublisher.trackSectionSkip(
                                    currentState.pages[currentState.currentPage].toSection(),
                                    currentState.pages[event.page].toSection()
                                )
                            } else if (event.page > currentState.currentPage) {
                                reflectEventsPublisher.trackSectionChange(
                                    currentState.pages[currentState.currentPage].toSection(),
                                    currentState.pages[event.page].toSection()
                                )
                            }
                        }
                        reflectEventsPublisher.trackSectionStart(currentState.pages[event.page].toSection())
                        // Moving to a video page calls pause then resume. Moving from a video page
                        // to a non-video page calls start then pause. Moving between two non-video
                        // pages makes no controller calls.
                        if (currentState.pages[event.page] is WrapUpPage.CreatorVideo) {
                            reflectVideoPlayerController.pause()
                            reflectVideoPlayerController.resume()
                        } else if (currentState.pages[currentState.currentPage] is WrapUpPage.CreatorVideo) {
                            reflectVideoPlayerController.start()
                            reflectVideoPlayerController.pause()
                        }
                        // copy keeps pages and the video flags and changes only the page index.
                        emit(currentState.copy(currentPage = event.page))
                    }
                    else -> emit(currentState)
                }

            }
        }

    private fun observeActions(actionFlow: Flow<StoryEvent.ToggleStoryPlayback>): Flow<*> =
        actionFlow.onEach { event ->
            getState().value.let { state ->
                if (state is ReflectState.Default) {
                    // On a video page, pause=true calls start and pause=false calls resume on the
                    // controller. The timing trace below runs for every page type.
                    if (state.pages[state.currentPage] is WrapUpPage.CreatorVideo) {
                        if (event.pause) {
                            reflectVideoPlayerController.start()
                        } else {
                            reflectVideoPlayerController.resume()
                        }
                    }

                    if (event.pause) {
                        pauseTracer.startTrace("story_pause_tracer_name")
                    } else {
                        pauseTracer.stopTrace("story_pause_tracer_name")
                        val result = pauseTracer.buildResults("story_pause_tracer_name")

                        // Only a non-EMPTY tracer result is reported. The duration is narrowed to
                        // Int before being widened to Long.
                        if (result != TimingTracer.Results.EMPTY) {
                            reflectEventsPublisher.trackSectionDuration(
                                state.pages[state.currentPage].toSection(),
                                result.durationValue.toInt().toLong()
                            )
                        }
                    }
                }
            }
        }.collectInOrder()

    /**
     * While the state is Default, PlaybackError sets hasVideoError and StateUpdate copies its
     * isLoading into isVideoLoading. In any other state, each controller update re-emits the
     * current state unchanged.
     */
    private fun buildActionFlow(): Flow<ReflectState> =
        flow {
            reflectVideoPlayerController.state.collect { commonState ->
                when (val currentState = getState().value) {
                    is ReflectState.Default -> {
                        when(commonState) {
                            is PlayerState.PlaybackError -> {
                                emit(currentState.copy(hasVideoError = true))
                            }
                            is PlayerState.StateUpdate -> {
                                emit(currentState.copy(isVideoLoading = commonState.isLoading))
                            }
                        }
                    }
                    else -> {
                        emit(currentState)
                    }
                }
            }
        }


    override fun EventSubscription.onSubscribe() {
        jobs += observeStoryChanges(eventsFlow.filterIsInstance<StoryEvent.Start>())
        // The ShareStory and StoryRetry streams go through debounce(250) before reaching their
        // handlers. The other event streams are passed on directly.
        jobs += handlePageSelection(
            eventsFlow.filterIsInstance<StoryEvent.ShareStory>()
                .debounce(250)
        )
        jobs += observeStoryPaused(
            eventsFlow.filterIsInstance<StoryEvent.StoryRetry>()
                .debounce(250)
        )
        jobs += handleStoryFinish(eventsFlow.filterIsInstance<StoryEvent.StoryEnd>())
        jobs += observePageChanges(eventsFlow.filterIsInstance<StoryEvent.PageChange>())
        jobs += handleStoryStart(eventsFlow.filterIsInstance<StoryEvent.StoryClose>())
        jobs += observeActions(eventsFlow.filterIsInstance<StoryEvent.ToggleStoryPlayback>())
        // This job reads the controller's state rather than eventsFlow, so it is registered
        // through addJob instead of a filtered event stream.
        addJob {
            buildActionFlow()
        }
    }

    /**
     * Errors are logged and the Error state is emitted.
     */
    override suspend fun onError(
        collector: FlowCollector<ReflectState>,
        throwable: Throwable
    ) {
        Logger.forest.tag(LOG_TAG).error(throwable.message, throwable)
        // Emitting Error discards any loaded pages, so later state-dependent handlers do nothing
        // until a new Start loads pages again.
        collector.emit(ReflectState.Error)
    }

}
