/*
 * Turns bottom-sheet events and player playback state into reaction intents and
 * PlayerReactionsState values. SheetEvent variants become intents for the current media item's
 * ReactionTarget, which are sent to summaryInteractor. Other events go to the base handler. On
 * subscribe, three flows feed the state: summary updates from summaryInteractor.observe, a
 * per-item flow that requests LoadReactions, and Closed events that flip the expansion flag. The
 * expansion flag is shared through playerSettingsRepository.isShuffling, which withExpandToggle
 * writes and createSummaryFlow reads.
 */
package listener

import app.events2.StateInteractor
import app.flow.debounce
import app.playback.settings.PlayerSettings
import app.playback3.toAudioPlayerItem
import app.player.controller.Player
import app.player6.BottomSheetEvent
import app.reactions.ReactionsIntent
import app.reactions.ReactionsSummaryState
import app.reactions.TransferContract
import com.pelmerel.dto.AudioPlayerItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import logging.Logger
import reactions.ReactionTarget

class DefaultPlayerReactionsInteractor(
    reactionsSummaryInteractor: TransferContract,
    playerSettingsRepository: PlayerSettings,
    playerController: Player,
    eventsPublisher: ResultListener,
) : StateInteractor<PlayerReactionsState, BottomSheetEvent>(
    PlayerReactionsState.initial,
), Listener {

    private val summaryInteractor = reactionsSummaryInteractor
    private val playerSettingsRepository = playerSettingsRepository
    private val playerController = playerController
    private val eventsPublisher: ResultListener = eventsPublisher

    /**
     * Sends every incoming event through handleEvent, so only non-SheetEvent events reach the base
     * class handler.
     */
    override fun onEvent(event: BottomSheetEvent) {
        handleEvent(event)
    }

    /**
     * Routes a bottom‑sheet event: for summary/item‑level events, dispatch to the
     * current item target; for surface‑level events (e.g., Closed), pass to super.
     */
    fun handleEvent(event: BottomSheetEvent) {
        return when (event) {
            is BottomSheetEvent.SheetEvent -> dispatchItemEvent(event)
            else -> super.onEvent(event)
        }
    }

    private fun dispatchItemEvent(event: BottomSheetEvent.SheetEvent) {
        // Reads the current media item once from playbackStateFlow.value. If it gives no target,
        // the event is dropped and no intent is sent.
        notifyTarget(playerController.playbackStateFlow.value.currentMediaItem.toAudioPlayerItem()) { target ->
            val intent = when (event) {
                is BottomSheetEvent.SheetEvent.ChangeBottomSheetVisibility ->
                    ReactionsIntent.ChangeContainerVisibility(target, event.newValue)

                is BottomSheetEvent.SheetEvent.React ->
                    ReactionsIntent.ReactIntent(
                        target = target,
                        emojiId = event.emojiId,
                        position = playerController.playbackStateFlow.value.currentPosition.toInt(),
                        event.source,
                    )

                // A dismissed sheet reloads reactions for the current item instead of changing
                // visibility.
                BottomSheetEvent.SheetEvent.Dismissed ->
                    ReactionsIntent.LoadReactions(target)
            }
            summaryInteractor.process(intent)
        }
    }

    private fun notifyTarget(
        item: AudioPlayerItem?,
        action: (ReactionTarget) -> Unit,
    ) {
        // Runs action only for a non-null target and discards its result.
        item.toTarget()?.also(action)
    }

    /**
     * A null item gives null without calling ReactionTarget.from.
     */
    private fun AudioPlayerItem?.toTarget(): ReactionTarget? {
        return this?.let { ReactionTarget.from(it) }
    }

    /**
     * Because of distinctUntilChanged, LoadReactions is sent only when currentMediaItem changes,
     * not on other playback updates such as position changes. With a target, the current state is
     * re-emitted unchanged; with no target, the state resets to initial.
     */
    private fun createItemFlow(): Flow<PlayerReactionsState> {
        return playerController.playbackStateFlow
            .map { it.currentMediaItem }
            .distinctUntilChanged()
            .map { mediaItem ->
                mediaItem.toAudioPlayerItem().toTarget()
                    ?.also { summaryInteractor.process(ReactionsIntent.LoadReactions(it)) }
                    ?.let { state.value }
                    ?: PlayerReactionsState.initial
            }
    }

    /**
     * Builds a fresh state for each summary emission and reads the expansion flag from isShuffling
     * at that moment. The cast throws ClassCastException if an observed value is not a
     * ReactionsSummaryState.
     */
    private fun createSummaryFlow(scope: CoroutineScope): Flow<PlayerReactionsState> {
        val summaryFlow = summaryInteractor.observe(scope)
        return summaryFlow.map {
            PlayerReactionsState(
                summaryState = it as ReactionsSummaryState,
                videoReactionsExpanded = playerSettingsRepository.isShuffling,
            )
        }
    }

    /**
     * Maps bottom‑sheet Closed events to states with the video reactions expansion
     * toggled, stores the new value and notifies the events publisher if a target exists.
     */
    private fun withExpandToggle(events: Flow<BottomSheetEvent.Closed>): Flow<PlayerReactionsState> {
        return events.map {
            val currentState = state.value
            // The toggle starts from state.value, not from the stored setting; for example, an
            // expanded value of false becomes true.
            val nowExpanded = !currentState.videoReactionsExpanded
            // The new value is stored before the state is emitted, so later summary emissions read
            // the toggled value.
            playerSettingsRepository.isShuffling = nowExpanded
            val item = playerController.playbackStateFlow.value.currentMediaItem.toAudioPlayerItem()
            // The publisher is told only when a target exists, but the flag is toggled and stored
            // either way.
            item.toTarget()?.also { target ->
                eventsPublisher.onResult(nowExpanded, target)
            }
            currentState.copy(videoReactionsExpanded = nowExpanded)
        }
    }

    override fun EventSubscription.onSubscribe() { val subscription = this
        subscription.addJob { createSummaryFlow(subscription.scope) }
        subscription.addJob { createItemFlow() }
        val timeout: Long = 250
        // filterIsInstance with the declared type keeps only Closed events from eventsFlow.
        val closed: Flow<BottomSheetEvent.Closed> = subscription.eventsFlow.filterIsInstance()
        // Closed events pass through debounce with the 250 timeout before each one toggles the
        // flag.
        subscription.flows.add(withExpandToggle(closed.debounce(timeout = timeout)))
    }

    /**
     * Errors are only logged; nothing is emitted to the collector.
     */
    override suspend fun onError(collector: FlowCollector<PlayerReactionsState>, e: Throwable) {
        Logger.forest.tag("DefaultPlayerReactionsInteractor")
            .e(throwable = e, message = e.message)
    }
}
