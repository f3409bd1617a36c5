/*
 * Turns user actions and player callbacks into story-viewer state and player or router commands.
 * Each observe method returns its own Flow, fed either by the incoming action flow or by the
 * player controller's event and progress flows. Methods that produce a new state read the caller's
 * StateFlow value at that moment, so the presenter holds no state beyond its collaborators. Load
 * and Reload start a playlist and build a fresh DefaultState, and player transitions to unseen
 * items go through loadPage.
 */
package app.router.events

import app.flow.collectInOrder
import app.flow.debounce
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import lists.replaceIf
import app.usecase2.FetchVideoUseCase
import app.usecase2.FetchVideoUseCase.FetchVideoParams

class TrailerPlayerPresenter(
    private val playerController: PlayerController,
    private val videoStoriesNotifier: VideoStoriesNotifier,
    private val registerVideoTrailerAsSeenUseCase: FetchVideoUseCase,
    private val router: Router,
    private val eventPublisher: EventPublisher,
    private val debounceMillis: Long
) {
    companion object {}

    /**
     * Registers the item as seen through the use case, the notifier and the publisher, in that
     * order. It then returns a copy whose stories matching the item's id carry seen = true; an
     * index outside stories throws.
     */
    private suspend fun loadPage(state: StoryState.DefaultState, index: Int): StoryState.DefaultState {
        val item = state.stories[index]
        val videoId = item.id
        val podcastId = item.podcast.id

        registerVideoTrailerAsSeenUseCase.fetchVideo(FetchVideoParams(podcastId = podcastId, videoId = videoId))
        videoStoriesNotifier.onVideoSeen(videoId)
        eventPublisher.publishVideoOpened(videoId, index, podcastId)

        return state.copy(stories = state.stories.replaceIf(
            { it.id == item.id },
            { item.copy(seen = true) }
        ))
    }

    /**
     * The player is reset before play so the previous playlist stops first. The new state starts
     * at progress 0 and stores the playlist as initialArgs, which Reload later reads back.
     */
    fun observeTrailerEvents(eventsFlow: Flow<VideoStoriesAction>): Flow<StoryState> =
        eventsFlow
            .filterIsInstance<VideoStoriesAction.Load>()
            .onEach { event ->
                playerController.reset()
                playerController.play(playlist = event.items, index = event.currentIndex)
            }
            .map { event ->
                StoryState.DefaultState(
                    initialArgs = VideoStoriesArguments(items = event.items, currentIndex = event.currentIndex),
                    stories = event.items,
                    currentIndex = event.currentIndex,
                    currentItem = toCurrentItem(event.items, event.currentIndex, false),
                    currentProgress = 0f,
                    showShareTrailerTooltip = videoStoriesNotifier.shouldShowShareTrailerTooltip()
                )
            }

    fun observeEventsWithState(
        eventsFlow: Flow<VideoStoriesAction>,
        stateFlow: StateFlow<StoryState>
    ): Flow<VideoStoriesAction.Error> =
        eventsFlow.filterIsInstance<VideoStoriesAction.Error>()
            .debounce(debounceMillis)
            .onEach {
                stateFlow.value.ifDefault {
                    // With 3 stories, an error at index 2 gives 3 >= 3 and closes the router,
                    // while one at index 1 advances the player.
                    if (currentIndex + 1 >= stories.size) {
                        router.close()
                    } else {
                        playerController.next()
                    }
                }
            }
            .collectInOrder()

    /**
     * Each player event is held for 100 ms before the current state is read and mapped.
     */
    fun observeVisibility(stateFlow: StateFlow<StoryState>): Flow<StoryState>  =
        playerController.playerEvents()
            .onEach { delay(100) }
            .map { event ->
                stateFlow.value.ifDefault {
                    when (event) {
                        is PlayerEvent.VolumeMuted -> {
                            copy(currentItem = currentItem.copy(muted = event.muted))
                        }
                        is PlayerEvent.VideoTransition -> {
                            // Only unseen items go through loadPage, so returning to a story does
                            // not register or publish it again.
                            val updatedState = if (!stories[event.newIndex].seen) {
                                loadPage(this, event.newIndex)
                            } else this
                            // The new index is applied whether or not loadPage ran.
                            updatedState.withIndex(event.newIndex)
                        }
                        PlayerEvent.Ended -> {
                            // The router closes only when the last story ends; copy() returns a
                            // state equal to the current one.
                            if (currentIndex == stories.lastIndex) {
                                router.close()
                            }
                            copy()
                        }
                        is PlayerEvent.PlaybackError -> {
                            // Keeps the original playlist but records the index reached, so a
                            // later Reload restarts from the failing story; for example, failing
                            // at index 3 of a list opened at 0 reloads at 3.
                            StoryState.ErrorState(initialArgs.copy(currentIndex = currentIndex))
                        }
                    }
                }
            }


    /**
     * Each progress value is stored as a Float on the current state.
     */
    fun observeProgress(stateFlow: StateFlow<StoryState>): Flow<StoryState> =
        playerController.progressUpdates().map { progress ->
            stateFlow.value.ifDefault { copy(currentProgress = progress.toFloat()) }
        }

    fun observeSwipes(
        eventsFlow: Flow<VideoStoriesAction>,
        stateFlow: StateFlow<StoryState>
    ): Flow<VideoStoriesAction.Pause> =
        eventsFlow.filterIsInstance<VideoStoriesAction.Pause>()
            .debounce(debounceMillis)
            .onEach {
                stateFlow.value.ifDefault {
                    // At index 0 the player bounces; any later index steps back one story.
                    if (currentIndex - 1 < 0) {
                        playerController.bounce()
                    } else {
                        playerController.previous()
                    }
                }
            }
            .collectInOrder()

    /**
     * Reload rebuilds playback from the current state's initialArgs rather than from the action,
     * then builds the same kind of fresh state as Load.
     */
    fun observeVolumeChanges(
        eventsFlow: Flow<VideoStoriesAction>,
        stateFlow: StateFlow<StoryState>
    ): Flow<StoryState> =
        eventsFlow
            .filterIsInstance<VideoStoriesAction.Reload>()
            .debounce(debounceMillis)
            .map { stateFlow.value.initialArgs }
            .onEach { event ->
                playerController.reset()
                playerController.play(playlist = event.items, index = event.currentIndex)
            }
            .map { event ->
                StoryState.DefaultState(
                    initialArgs = VideoStoriesArguments(items = event.items, currentIndex = event.currentIndex),
                    stories = event.items,
                    currentIndex = event.currentIndex,
                    currentItem = toCurrentItem(event.items, event.currentIndex, false),
                    currentProgress = 0f,
                    showShareTrailerTooltip = videoStoriesNotifier.shouldShowShareTrailerTooltip()
                )
            }

    fun observeRouting(
        eventsFlow: Flow<VideoStoriesAction>,
        stateFlow: StateFlow<StoryState>
    ): Flow<StoryState> =
        eventsFlow
            .filterIsInstance<VideoStoriesAction.Close>()
            .debounce(debounceMillis)
            .map {
                // Sets muted to the opposite of the player's current mute status.
                stateFlow.value.ifDefault {
                    copy(currentItem = currentItem.copy(muted = !playerController.isMuted()))
                }
            }
}
