/*
 * Drives the state of one home feed card. Setup splits the single stream of card actions by type
 * into separate flows; each reads the latest state and either produces a new HomeFeedCardState or
 * only performs a side effect. Player playback, the queue and downloads are also observed, so the
 * card's page, queued flags and download states follow changes made outside the card. Navigation
 * actions are throttled and handed to a HomeFeedCardNavigator, which gets the card lazily through
 * currentCardState(). Handlers read state.value when they run, so each result copies the latest
 * state, not an earlier snapshot.
 */
package app.homefeed

import feed.card.HomeFeedCard
import cardstate.HomeFeedCardAction
import homefeed.HomeFeedCardState
import homefeed.CardResource as HomeFeedContent
import cardstate.HomeFeedItem
import cardstate.toAudioPlayerItem
import com.pelmerel.app.core.events.EventSource
import com.pelmerel.app.player.PlayerPlacement
import com.pelmerel.app.player.PlayerSource
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerItem
import downloads.DownloadsController
import features.FeaturesManager
import app.flow.throttleFirst as throttle
import interactor.BaseInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import logging.Logger
import outcome.onFailure
import outcome.onRight
import app.obbetra.QueueAction
import tools.EventTools
import tools.PlaybackTools
import tools.UserMessage
import tools.Validators
import cards.analyticsContext
import cards.origin
import cardstate.*
import downloads.*
import tools.*
import com.pelmerel.app.core.events.from

/**
 * Interactor for a single home feed card. The router and features manager are not kept as fields;
 * they are only used to build cardRouter.
 */
class HomeFeedCardInteractor2(
    private val homeFeedRepository: HomeFeedRepository,
    private val playbackTools: PlaybackTools,
    private val eventTools: EventTools,
    router: HomeFeedRouter,
    private val downloadsController: DownloadsController,
    private val validators: Validators,
    featuresManager: FeaturesManager,
) : BaseInteractor<HomeFeedCardState, HomeFeedCardAction>(HomeFeedCardState.initial()), HomeFeedInteractor2 {

    private val cardRouter = HomeFeedCardNavigator(router, featuresManager)

    // The card view models send FeedEvents: each goes in as the card action it stands for.
    override fun actionOf(event: Any?) = HomeFeedCardAction.of(event, state.value)

    /**
     * Each handler gets its own flow that collects actions and keeps one action type, so the
     * handlers run independently. Handlers built on flatMapLatest cancel their previous inner flow
     * when a new action of their type arrives.
     */
    override fun BaseInteractor.Builder<HomeFeedCardState, HomeFeedCardAction>.setup() {
        // The card the view model selects becomes the state's card.
        observe { flow { actions.collect { if (it is HomeFeedCardAction.Load) emit(state.value.copy(viewId = it.viewId, card = it.card)) } } }
        // A header or see-all tap without a card (the dismiss event) opens the card's context page.
        flows.add(cardRouter.handleShownEvents(flow { actions.collect { if (it is HomeFeedCardAction.CardClicked) emit(it.event) } }.throttle(250L)) { currentCardState() })
        // These three observers keep the state in step with the player, downloads and queue even
        // when no card action arrives.
        observe { observePlayback() }
        observe { observeDownloads() }
        observe { observeQueue() }
        flows.add(
            handleBookmarks(
                flow { actions.collect { if (it is HomeFeedCardAction.ToggleBookmark) emit(it) } },
            ),
        )
        flows.add(
            handleQueueing(
                flow { actions.collect { if (it is HomeFeedCardAction.ToggleQueue) emit(it) } },
            ),
        )
        flows.add(
            handlePageSelection(
                flow { actions.collect { if (it is HomeFeedCardAction.PageSelected) emit(it) } },
            ),
        )
        flows.add(
            handlePromptDismissal(
                flow { actions.collect { if (it is HomeFeedCardAction.DismissDownloadPrompt) emit(it) } },
            ),
        )
        flows.add(
            handlePlayback(
                flow { actions.collect { if (it is HomeFeedCardAction.Play) emit(it) } },
            ),
        )
        flows.add(
            handleDownloads(
                flow { actions.collect { if (it is HomeFeedCardAction.Download) emit(it) } },
            ),
        )
        flows.add(
            handleDownloadRequests(
                flow { actions.collect { if (it is HomeFeedCardAction.DownloadItem) emit(it) } },
            ),
        )
        // Navigation clicks are throttled before they reach the navigator
        flows.add(
            cardRouter.openItem(
                flow { actions.collect { if (it is HomeFeedCardAction.ItemClicked) emit(it) } }.throttle(250L),
            ) { currentCardState() },
        )
        flows.add(
            cardRouter.openPodcast(
                flow { actions.collect { if (it is HomeFeedCardAction.PodcastClicked) emit(it) } }.throttle(250L),
            ) { currentCardState() },
        )
        flows.add(
            cardRouter.openAll(
                flow { actions.collect { if (it is HomeFeedCardAction.SeeAllClicked) emit(it) } }.throttle(250L),
            ) { currentCardState() },
        )
        flows.add(
            cardRouter.share(
                flow { actions.collect { if (it is HomeFeedCardAction.ShareClicked) emit(it) } }.throttle(250L),
            ) { currentCardState() },
        )
        flows.add(
            cardRouter.openOptions(
                flow { actions.collect { if (it is HomeFeedCardAction.OptionsClicked) emit(it) } }.throttle(250L),
            ) { currentCardState() },
        )
    }

    /**
     * Builds the prompt for the item on the page being shown, taken at currentIndex, so that index
     * must lie within the feed's items. The previous prompt and the chosen option go to
     * downloadPrompt, and its result replaces the state's prompt.
     */
    private fun handleDownloads(actions: Flow<HomeFeedCardAction.Download>): Flow<HomeFeedCardState> =
        actions.map { action ->
            val current = state.value
            val playerItem = current.data.feed.items[current.currentIndex].content.toAudioPlayerItem()
            current.copy(
                downloadPrompt = downloadsController.downloadPrompt(
                    playerItem,
                    current.downloadPrompt,
                    action.option,
                    "",
                    currentCardState().analyticsContext,
                ),
            )
        }

    // The menu's download, as HomeFeedCardInteractor starts it: the item's access is checked first, and a dialog that
    // the download needs first becomes the prompt.
    private fun handleDownloadRequests(actions: Flow<HomeFeedCardAction.DownloadItem>): Flow<HomeFeedCardState> =
        actions.flatMapLatest { action ->
            channelFlow {
                // Content without a player item ends the flow without emitting a state.
                val playerItem = action.item.content.toAudioPlayerItem() ?: return@channelFlow
                // The download starts only when the access check returns a Right; otherwise
                // nothing is emitted here.
                validators.audioItemPlayer.playItem(playerItem, PlayerPlacement.UNDEFINED).onRight {
                    // Each dialog change is sent as a new state carrying that dialog as the
                    // prompt, copied from the state as it is at that moment.
                    downloadsController.download(playerItem, "", onDialogTypeChange = { trySend(state.value.copy(downloadPrompt = it)) })
                }
            }
        }

    /**
     * Folds each emitted list of downloaded episodes into the state. For episodes e1 of podcast p1
     * and e2 of podcast p9, with only p1 in the feed, p1's card gets e1's download state and e2 is
     * skipped. When two episodes share a podcast, the later one in the list wins.
     */
    private fun observeDownloads(): Flow<HomeFeedCardState> = downloadsController
        .downloads()
        .map { episodes ->
            episodes.fold(state.value) { current, episode ->
                val podcast = current.data.feed.items
                    .map { it.content }
                    .filterIsInstance<HomeFeedContent.Podcast>()
                    .firstOrNull { it.id == episode.podcastId }
                if (podcast == null) current else withDownloadedItem(current, podcast, episode)
            }
        }

    private fun handleBookmarks(actions: Flow<HomeFeedCardAction.ToggleBookmark>): Flow<HomeFeedCardState> =
        actions.flatMapLatest { action -> bookmarkItem(action.item) }

    /**
     * The index is stored as given; handleDownloads later uses it to pick the item.
     */
    private fun handlePageSelection(actions: Flow<HomeFeedCardAction.PageSelected>): Flow<HomeFeedCardState> =
        actions.map { action -> state.value.copy(currentIndex = action.index) }

    private fun handlePromptDismissal(actions: Flow<HomeFeedCardAction.DismissDownloadPrompt>): Flow<HomeFeedCardState> =
        actions.map { state.value.copy(downloadPrompt = null) }

    /**
     * Moves the card to the page of whatever the player reports as playing.
     */
    private fun observePlayback(): Flow<HomeFeedCardState> = playbackTools
        .player()
        .playbackState()
        .map { playback ->
            val current = state.value
            val index = indexOfItem(playback.item, current.data.feed.items)
            // When no item matches, indexOfItem returns -1 and the state is re-emitted unchanged.
            if (index < 0) current else current.copy(currentIndex = index)
        }

    private fun observeQueue(): Flow<HomeFeedCardState> = playbackTools
        .queue()
        .items()
        .map { queue ->
            val current = state.value
            // Every queue emission recomputes isQueued for all items by asking the queue whether
            // it holds each content id.
            val items = current.data.feed.items.map { feedItem ->
                feedItem.copy(isQueued = playbackTools.queue().hasItem(feedItem.content.id.orEmpty()))
            }
            current.copy(data = current.data.copy(feed = current.data.feed.copy(items = items)))
        }

    private fun handleQueueing(actions: Flow<HomeFeedCardAction.ToggleQueue>): Flow<HomeFeedCardState> =
        actions.flatMapLatest { action -> queueItem(action.item) }

    private fun handlePlayback(actions: Flow<HomeFeedCardAction.Play>): Flow<HomeFeedCardState> =
        actions.flatMapLatest { action -> playItem(action.item) }

    private fun currentCardState(): HomeFeedCard = state.value.data.card

    /**
     * Returns the position of the first matching item in list order. For a playing episode e5 of
     * podcast p2 and items [p7, p2, e5], the result is 1, because the podcast card comes before
     * the episode card.
     */
    private fun indexOfItem(item: AudioPlayerItem?, items: List<HomeFeedItem>): Int {
        if (item is AudioPlayerEpisodeItem) {
            // An episode also matches the card of its podcast
            return items.indexOfFirst { it.content.id == item.podcastId || it.content.id == item.id }
        }
        // With a null item, this compares each content id with null.
        return items.indexOfFirst { it.content.id == item?.id }
    }

    /**
     * Only starts playback and emits no state. The event source is derived from the card's origin.
     */
    private fun playItem(item: HomeFeedItem): Flow<HomeFeedCardState> = channelFlow {
        val playerItem = item.content.toAudioPlayerItem() ?: return@channelFlow
        playbackTools.player().play(
            playerItem,
            EventSource.from(currentCardState().origin),
            PlayerSource.HOME_FEED_CARD,
        )
    }

    /**
     * Toggles from the flag on the action's item. The order is: track the change, persist it
     * through the repository, then read the state and emit the updated copy.
     */
    private fun bookmarkItem(item: HomeFeedItem): Flow<HomeFeedCardState> = flow {
        val content = item.content
        val bookmarked = !item.isBookmarked
        eventTools.tracker().trackBookmark(content, bookmarked, currentCardState().analyticsContext)
        homeFeedRepository.setBookmarked(content, bookmarked)
        val current = state.value
        val items = current.data.feed.items
        val updated = items.toMutableList()
        // The card is located by the id of the clicked item's content, so later changes to its
        // other state are kept.
        val index = items.indexOfFirst { it.content.id == content.id }
        // When no card matches, the list is unchanged, but the state is still emitted.
        if (index >= 0) updated[index] = updated[index].copy(isBookmarked = bookmarked)
        // A message is shown only when the item becomes bookmarked. Because the when is used as an
        // expression, it must cover every content kind.
        if (bookmarked) {
            cardRouter.showMessage(
                when (item.content) {
                    is HomeFeedContent.Audiobook -> UserMessage.AUDIOBOOK_ADDED_TO_LIBRARY
                    is HomeFeedContent.Episode -> UserMessage.EPISODE_SAVED
                    is HomeFeedContent.Podcast -> UserMessage.PODCAST_FOLLOWED
                },
            )
        }
        emit(
            current.copy(
                data = current.data.copy(
                    feed = current.data.feed.copy(items = updated),
                ),
            ),
        )
    }

    private fun queueItem(item: HomeFeedItem): Flow<HomeFeedCardState> = flow {
        // The item that is playing right now is not queued
        if (playbackTools.player().currentItem().id == item.content.id) {
            return@flow
        }
        // The origin is read from the card in the current state when the action is handled.
        val origin = EventSource.from(state.value.data.card.origin)
        val playerItem = item.content.toAudioPlayerItem() ?: return@flow
        // The action item's queued flag decides between removing it and adding it to the end. Only
        // the add shows a generic error on failure.
        if (item.isQueued) {
            playbackTools.queue().update(QueueAction.REMOVE, playerItem, origin, PlayerSource.HOME_FEED_CARD)
            return@flow
        }
        playbackTools.queue()
            .update(QueueAction.ADD_TO_END, playerItem, origin, PlayerSource.HOME_FEED_CARD)
            .onFailure { cardRouter.showMessage(UserMessage.GENERIC_ERROR) }
    }

    /**
     * Replaces the download state only on the podcast's card; every other item is passed through
     * as is.
     */
    private fun withDownloadedItem(
        current: HomeFeedCardState,
        podcast: HomeFeedContent.Podcast,
        episode: AudioPlayerEpisodeItem,
    ): HomeFeedCardState {
        val items = current.data.feed.items.map { feedItem ->
            if (feedItem.content.id == podcast.id) {
                feedItem.copy(downloadState = downloadsController.downloadState(episode))
            } else {
                feedItem
            }
        }
        return current.copy(
            data = current.data.copy(
                feed = current.data.feed.copy(items = items),
            ),
        )
    }

    /**
     * Re-emits a copy of the current state, then shows a generic error message, then logs the
     * throwable under a fixed tag.
     */
    override suspend fun onError(collector: FlowCollector<HomeFeedCardState>, throwable: Throwable) {
        collector.emit(state.value.copy())
        cardRouter.showMessage(UserMessage.GENERIC_ERROR)
        Logger.tag("HomeFeedCardInteractor").error(throwable.message, throwable)
    }

    companion object
}
