/*
 * Drives the display state of a single-podcast home-feed banner by turning user actions and player
 * updates into new banner states. onSubscribe registers the player-state mapping and one handler
 * per banner action type: content updates, follow clicks, play requests, channel-page opens and
 * dismissals. Each handler reads the current state from state.value at the moment it runs and
 * emits a copy with only its own fields changed. The follow and play paths call the list service
 * and report outcomes through the event tracker and snackbars, and errors reaching onError re-emit
 * the current state and show a generic error.
 */
package app.events.tracking

import app.data.api.ListApi
import app.events2.StateInteractor
import app.flow.collectInOrder
import app.flow.debounce
import app.graphql.schema.BannerState
import app.homefeed2.EventSink
import app.homefeed2.HomeFeedCardPlaybackTools
import app.homefeed2.TrackingEvent
import app.playback3.toPlayerState
import app.player.state.PlayerState
import bannerstate.BannerAction
import com.pelmerel.app.home.react.DismissPressEvent
import com.pelmerel.app.player.PlayerPlacement
import com.pelmerel.dto.AudioPlayerEpisodeItem
import home.cards.ui.OnboardingAction
import home.feed.banner.BannersSettingsRepository
import homefeed.PodcastBase
import homefeed.ShowFormat
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import logging.Logger
import outcome.onLeftSuspend
import outcome.onRightSuspend

/**
 * Starts from the EMPTY banner state, so podcast is absent until an Update action supplies one.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class HomeBannerInteractor(
    router: BannerRouter,
    private val playbackTools: HomeFeedCardPlaybackTools,
    private val podcastService: ListApi,
    private val eventsPublisher: BannerEventTracker,
    private val bannersSettingsRepository: BannersSettingsRepository,
    private val homeFeedUIEventsManager: EventSink,
) : StateInteractor<BannerState.BigBoldBetBannerState, Any>(
    BannerState.BigBoldBetBannerState.EMPTY,
), HomeBannerContract {
    /**
     * Shared by every handler for snackbars and also used in onSubscribe to route channel-page
     * opens.
     */
    private val snackbarRouter = SnackbarRouter(router)

    /**
     * Each update overwrites the six content fields, including podcast, while playerState and any
     * other fields keep the values of the state current at that moment.
     */
    private fun mapUpdates(updates: Flow<BannerAction.Update>): Flow<BannerState.BigBoldBetBannerState> {
        return updates.map { update ->
            state.value.copy(
                title = update.updates.title,
                description = update.updates.description,
                bannerArtworkUrl = update.updates.bannerArtworkUrl,
                colorTheme = update.updates.colorTheme,
                gradientColor = update.updates.gradientColor,
                podcast = update.updates.podcast,
            )
        }
    }

    /**
     * The new flag is the negation of the given podcast's flag. For example, false sends true to
     * updateList, tracks a follow and shows PODCAST_FOLLOWED, while unfollowing shows no snackbar.
     * A null podcast produces an empty flow, so nothing is emitted.
     */
    private fun followPodcast(podcast: PodcastBase?): Flow<BannerState.BigBoldBetBannerState> {
        val podcast = podcast ?: return emptyFlow()

        return flow {
            val isFollowing = !podcast.userStats.isFollowing

            eventsPublisher.trackFollow(podcast, isFollowing = isFollowing)
            podcastService.updateList(podcast.id, isFollowing)
            if (isFollowing) {
                snackbarRouter.showSnackbar(TrackingEvent.PODCAST_FOLLOWED)
            }

            val currentUiState = state.value
            // Builds on the state read after the network call, changing only the podcast's
            // follow flag; with no podcast the state is re-emitted unchanged.
            emit(
                currentUiState.copy(
                    podcast =
                        currentUiState.podcast?.copy(
                            userStats = currentUiState.podcast.userStats.copy(isFollowing = isFollowing),
                        ),
                ),
            )
        }
    }

    private fun handleFollowActions(actions: Flow<BannerAction.SecondaryActionClick>): Flow<BannerState.BigBoldBetBannerState> {
        // Because transformLatest is used, a new click cancels the collection still running for
        // the previous click. Any action other than FOLLOW emits nothing.
        return actions.transformLatest { actionClick ->
            val action = actionClick.action
            return@transformLatest when (action) {
                OnboardingAction.FOLLOW -> emitAll(followPodcast(state.value.podcast))
                else -> emitAll(emptyFlow())
            }
        }
    }

    private fun createPlayerFlow(): Flow<BannerState.BigBoldBetBannerState> {
        // The banner shows the player's state only when the current item is an episode whose
        // podcastId equals the banner podcast's id. If an episode of another podcast is playing,
        // or nothing is loaded, the banner gets PlayerStateLoading.
        return playbackTools.audioPlayer.state.map { playerState ->
            val uiState = state.value
            val podcast = uiState.podcast
            val stateItem = playerState.currentItem
            val currentItem = stateItem as? AudioPlayerEpisodeItem

            val playerIfThisPodcast =
                if (podcast != null && currentItem != null && podcast.id == currentItem.podcastId) {
                    playerState.playerState
                } else {
                    PlayerState.PlayerStateLoading
                }

            uiState.copy(playerState = playerIfThisPodcast)
        }
    }

    /**
     * A dismiss hides banners for the current podcast's id and forwards the action's viewId to the
     * UI event sink. With no podcast the action is dropped silently.
     */
    private fun handleItemChanges(hideActions: Flow<BannerAction.Dismiss>) =
        hideActions.onEach {
            val podcast = state.value.podcast
            if (podcast != null) {
                bannersSettingsRepository.hideBanners(listOf(podcast.id))
                homeFeedUIEventsManager.send(DismissPressEvent(viewId = it.viewId))
            }
        }.collectInOrder()

    /**
     * Play requests are tracked with the banner's current player state before any playback call,
     * so the event is recorded even when playback later fails.
     */
    private fun handlePlayActions(actions: Flow<BannerAction.Idle>) =
        actions.onEach {
            val value = state.value
            val podcast = value.podcast

            if (podcast == null) {
                snackbarRouter.showSnackbar(TrackingEvent.PLAYBACK_FAILED)
                Logger.forest.tag("BigBoldBetBannerInteractor").warn("podcastId is null")
                return@onEach
            }

            eventsPublisher.trackPlay(value.playerState.toPlayerState(), podcast.id)

            val currentItem = playbackTools.audioPlayer.playbackState.currentItem

            // Same podcast already loaded: hand control to the player instead of fetching again
            if (currentItem is AudioPlayerEpisodeItem && currentItem.podcastId == podcast.id) {
                playbackTools.audioPlayer.createSource(PlayerPlacement.HOME_FEED_BANNER)

                return@onEach
            }
            // The last argument is true only when the show format is SERIAL.
            val page =
                podcastService.fetchPage(podcast.id, 1, 0, podcast.type == ShowFormat.SERIAL)

            // An empty page and a failed fetch both end in PLAYBACK_FAILED, but only the failure
            // is logged.
            page.onRightSuspend {
                if (it.isNotEmpty()) {
                    playbackTools.audioPlayer.prepareItem(it.first() as AudioPlayerEpisodeItem, PlayerPlacement.HOME_FEED_BANNER, true)
                } else {
                    snackbarRouter.showSnackbar(TrackingEvent.PLAYBACK_FAILED)
                }
            }.onLeftSuspend {
                snackbarRouter.showSnackbar(TrackingEvent.PLAYBACK_FAILED)
                Logger.forest.tag("BigBoldBetBannerInteractor").debug(it.toString(), it)
            }
        }.collectInOrder()

    override fun EventSubscription.onSubscribe() {
        addJob {
            createPlayerFlow()
        }

        // Each eventsOf call infers its type argument from the parameter type of the receiving
        // handler, so every handler sees only its own action class.
        jobs += handleFollowActions(eventsFlow.eventsOf())
        jobs += handlePlayActions(eventsFlow.eventsOf())
        jobs += mapUpdates(eventsFlow.eventsOf())
        jobs += snackbarRouter.routeEvents(eventsFlow.eventsOf<BannerAction.OpenChannelPage>().debounce(250))
        jobs += handleItemChanges(eventsFlow.eventsOf())
    }

    override suspend fun onError(
        collector: FlowCollector<BannerState.BigBoldBetBannerState>,
        error: Throwable,
    ) {
        // Emits a copy of the current state, keeping the banner's values, before showing
        // GENERIC_ERROR and logging the throwable.
        collector.emit(state.value.copy())
        snackbarRouter.showSnackbar(TrackingEvent.GENERIC_ERROR)
        Logger.forest.tag("BigBoldBetBannerInteractor").error(error.message, error)
    }

    companion object {
        // Keeps only the actions of type T from the action stream
        private inline fun <reified T : BannerAction> Flow<Any>.eventsOf(): Flow<T> =
            flow<T> {
                // The reified T makes this runtime type check possible, and any actions of other
                // types are skipped.
                collect { if (it is T) emit(it) }
            }
    }
}
