package app.ads

import app.ads.settings.DorteVoSettingsRepository
import app.bridge.model.ShowType
import app.designsystem.dialogs.DialogButton
import app.dialog.DialogState
import app.dialog.PlayerSource
import app.dialog.PodcastDialogEvent
import app.dialog.transformDefault
import app.dialog.withDialogType
import app.dialog.withStartArguments
import app.events2.StateInteractor
import app.flow.collectInOrder
import logging.Logger
import outcome.Either
import app.playback3.toAudioPlayerItem
import app.player.controller.Player
import app.player.state.PlaybackState2
import app.queue.PreparableItem
import app.repository.factory.ListenedAdDao
import com.pelmerel.dto.AudioPlayerAdItem
import com.pelmerel.dto.AudioPlayerItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class DorteVoViewModel(
    private val playerController: Player,
    private val adPodcastFollowManager: PlayerSource,
    private val dorteVoSettingsRepo: DorteVoSettingsRepository,
    private val mediaPreparer: PreparableItem,
    private val dorteVoRepository: ListenedAdDao,
    private val dorteVoEventPublisher: AudioPlayerAdListener,
) : StateInteractor<DialogState, Any>(
    DialogState.IntroDialogState()
), DorteVoInteractor {
    companion object {
        private val TAG = DorteVoViewModel::class.java.name
    }

    /**
     * Audio item linked to the current ad; it is prepared when the ad is followed.
     */
    private var currentItem: AudioPlayerItem? = null

    /**
     * Builds the dialog state for every new media item; items that are not ads reset the
     * dialog to its intro state.
     */
    private fun observeItemChanges() =
        playerController.playbackStateFlow
            .distinctUntilChangedBy { it.currentMediaItem }
            .flatMapLatest {
                // flatMapLatest cancels the selection flow of the previous item, so a lookup still
                // running for an earlier ad cannot emit over the state for the new item.
                if (it.currentMediaItem.toAudioPlayerItem() is AudioPlayerAdItem) {
                    buildSelectionFlow(it)
                } else {
                    flow<DialogState> { emit(DialogState.IntroDialogState()) }
                }
            }

    /**
     * When the user confirms the dialog with the positive choice, we disable ads and
     * skip the current ad.
     */
    private fun filterPositiveActions(upstream: Flow<PodcastDialogEvent.DialogEvent>): Flow<DialogState> =
        upstream.map { event ->
            val state = state.value
            // Any other button only changes the dialog type.
            if (event.dialogResult == DialogButton.POSITIVE) {
                dorteVoSettingsRepo.setAdsEnabled(false)
                // Pausing and reporting the skip need the ad item, which only the default state
                // carries.
                if (state is DialogState.DefaultDialogState) {
                    playerController.pause()
                    dorteVoEventPublisher.onAdSkipped(state.adItem)
                }
            }
            // The dialog type becomes standard whichever button was pressed.
            state.withDialogType(DialogState.DialogType.StandardDialogType)
        }

    /**
     * Reports the click on the current ad and prepares the audio item linked to it.
     */
    private fun followAdPodcasts(
        flow: Flow<PodcastDialogEvent.DismissEvent>
    ) : Flow<PodcastDialogEvent.DismissEvent> {
        return flow.onEach {
            // Nothing happens until a lookup in buildSelectionFlow has stored an item.
            val podcastPackage = currentItem ?: return@onEach
            state.value.transformDefault {
                dorteVoEventPublisher.onAdClicked(adItem, podcastPackage.id)
            }
            mediaPreparer.prepareItem(podcastPackage)
        }.collectInOrder()
    }

    /**
     * Listens for changes in the [PlaybackState2] and updates the [DialogState] to reflect the current playback progress.
     */
    private fun observeProgress(): Flow<DialogState> {
        // Only changes in player state or position re-emit, so a change in duration alone does not
        // refresh progress.
        val progressFlow = playerController
            .playbackStateFlow
            .distinctUntilChanged { old, new ->
                old.playerState == new.playerState &&
                    old.currentPosition == new.currentPosition
            }
        return progressFlow.map { currentState ->
            val state = state.value
            // An unknown or zero duration gives 0 instead of a non-finite value. For example,
            // position 30000 over duration 120000 gives 0.25.
            val progress = if (currentState.duration > 0) {
                currentState.currentPosition / currentState.duration.toFloat()
            } else {
                0f
            }
            state.withStartArguments(
                startArguments = state.startArguments.copy(
                    progress = progress,
                    playerState = currentState.playerState,
                )
            )
        }
    }

    /**
     * Reports the current ad as completed and pauses the player.
     */
    private fun dismissAds(flow: Flow<PodcastDialogEvent.ContinueEvent>): Flow<PodcastDialogEvent> {
        return flow.onEach {
             state.value.transformDefault {
                dorteVoEventPublisher.onAdCompleted(adItem)
                playerController.pause()
            }
        }.collectInOrder()
    }

    /**
     * Switches the dialog to its alternate type.
     */
    private fun markAdSkipped(flow: Flow<PodcastDialogEvent.CloseEvent>): Flow<DialogState> {
        // Close events never touch playback or settings. They only change the dialog type.
        return flow.map {
            val state = state.value
            state.withDialogType(DialogState.DialogType.AlternateDialogType)
        }
    }

    /**
     * Retrieves the first [AudioPlayerItem] for the given [id] and [showType], or null
     * if the lookup failed.
     */
    private suspend fun fetchAudioItem(id: String, showType: ShowType?): AudioPlayerItem? {
        // Only a Right result counts: any other result yields null, and so does an empty list.
        // Only the first element of the list is used.
        return when (val result = dorteVoRepository.deleteListenedAd(showType, id)) {
            is Either.Right-> result.value.firstOrNull()
            else -> null
        }
    }

    /**
     * Emits the dialog state for the ad right away, emits it again once the audio item
     * linked to the ad has been looked up, and then hands the state to
     * [adPodcastFollowManager].
     */
    private fun buildSelectionFlow(
        playbackState: PlaybackState2,
    ): Flow<DialogState> = flow {
        // This snapshot supplies the start arguments and dialog type that carry over into the new
        // ad state.
        val state = state.value
        // A non-ad item ends the flow without emitting anything.
        val currentItem = playbackState.currentMediaItem.toAudioPlayerItem() as? AudioPlayerAdItem
            ?: return@flow
        var currentState =
            DialogState.DefaultDialogState(
                startArguments = state.startArguments.copy(
                    coverUrl = currentItem.imageUrl,
                    title = currentItem.title,
                    description = currentItem.origin.description,
                ),
                dialogType = state.dialogType,
                adItem = currentItem,
            )
        // The ad details are shown before the suspending lookup below finishes.
        emit(currentState)

        val item = fetchAudioItem(
            id = currentItem.origin.id,
            showType = currentItem.origin.showType,
        ).also { item ->
            // A failed lookup clears the stored item, so the follow action can't reach an earlier ad's podcast.
            this@DorteVoViewModel.currentItem = item
        }

        // The item can be played only if the lookup found it, and loading ends either way.
        currentState = currentState.copy(
            startArguments = currentState.startArguments.copy(
                canPlay = item != null,
                episodeLoading = false
            ),
        )
        emit(currentState)

        // The collector itself is handed over, so the manager can emit further states into this
        // same flow.
        adPodcastFollowManager.loadSource(this, currentState)
    }

    override fun EventSubscription.onSubscribe() {
        addJob {
            observeItemChanges()
        }
        addJob {
            observeProgress()
        }
        jobs += adPodcastFollowManager.bindFollowEvents(eventsFlow.filterIsInstance<PodcastDialogEvent.SetAdPodcastFollow>(), state)
        jobs += followAdPodcasts(eventsFlow.filterIsInstance<PodcastDialogEvent.DismissEvent>())
        jobs += dismissAds(eventsFlow.filterIsInstance<PodcastDialogEvent.ContinueEvent>())
        jobs += markAdSkipped(eventsFlow.filterIsInstance<PodcastDialogEvent.CloseEvent>())
        jobs += filterPositiveActions(eventsFlow.filterIsInstance<PodcastDialogEvent.DialogEvent>())
    }

    override suspend fun onError(collector: FlowCollector<DialogState>, e: Throwable) {
        Logger.tag(TAG).error(e.message, e)
    }
}

/** Plays [item] from its start, with PreparableItem's defaults (PreparableItem.prepareItem$default). */
private suspend fun PreparableItem.prepareItem(item: AudioPlayerItem) = prepareItem(item, true, false, null)

/** The show type the recommendations of the ad's podcast are looked up by. */
private val AudioPlayerAdItem.Origin.showType get() = podcastType

/** The dialog states that the follow actions lead to. */
private fun PlayerSource.bindFollowEvents(
    events: Flow<PodcastDialogEvent.SetAdPodcastFollow>,
    stateFlow: StateFlow<DialogState>
) = mapSource(events, stateFlow)
