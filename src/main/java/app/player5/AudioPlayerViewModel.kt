/*
 * Keeps the description state for the item the queue is currently playing, and forwards share
 * clicks to the router. onSubscribe starts three flows on one subscription. Player item changes
 * and Reset events both rebuild the state from the queue's current item. ShareClicked events call
 * the router with the playback position and emit no state. Every state update is built by copying
 * the latest state.value.
 */
package app.player5

import app.description.events.DescriptionEvent
import app.events2.StateInteractor
import app.flow.ignoreElements as ignoreValues
import app.player.controller.Player
import app.queue.PlayerController
import app.queue.events.PlayerEvent.CurrentItemChanged
import app.util.DurationConverter
import com.pelmerel.dto.AudioPlayerAudiobookItem
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerItem
import com.pelmerel.dto.AudioPlayerNewsEpisodeItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import logging.Logger

internal class AudioPlayerViewModel(
  private val masterQueueManager: PlayerController,
  private val playerController: Player,
  private val router: PlayerItemCallback,
) : StateInteractor<DescriptionState, Any>(DescriptionState.Companion.currentState), DescriptionViewModel {

  @Suppress("INAPPLICABLE_JVM_NAME") // the base class names this form onSubscribeTo on the JVM
  @JvmName("onSubscribeTo")
  override fun onSubscribe(subscription: EventSubscription) {
    subscription.addJob { createPlaybackFlow() }
    subscription.jobs.add(
      mapToDescriptionStates(
        upstream = subscription.eventsFlow.filterIsInstance<DescriptionEvent.Reset>()
      )
    )
    subscription.jobs.add(
      routeSelectedItems(
        upstream = subscription.eventsFlow.filterIsInstance<DescriptionEvent.ShareClicked>()
      )
    )
  }

  override suspend fun onError(
    collector: FlowCollector<DescriptionState>,
    e: Throwable,
  ) {
    // Errors are only logged; nothing is emitted to the collector, so the state stays as it was.
    Logger.Forest.tag(LOG_TAG).error(e.message, e)
  }

  /**
   * Known item kinds replace the description (null becomes "") and the type. A null or other item
   * returns the current state unchanged.
   */
  private fun updateDescription(item: AudioPlayerItem?): DescriptionState =
    state.value.let {
      when (item) {
        is AudioPlayerAudiobookItem -> it.copy(
          description = item.description.orEmpty(),
          type = item.type
        )

        is AudioPlayerEpisodeItem -> it.copy(
          description = item.description.orEmpty(),
          type = item.type
        )

        is AudioPlayerNewsEpisodeItem -> it.copy(
          description = item.description.orEmpty(),
          type = item.type
        )

        else -> it
      }
    }

  private fun createPlaybackFlow(): Flow<DescriptionState> =
    masterQueueManager.playerEvents()
      // Item changes only refresh the description once it differs from the default state
      .filter { it is CurrentItemChanged && state.value != DescriptionState.Companion.currentState }
      .map {
        // The item comes from the queue state at the time of the event, not from the event itself.
        // While the state still equals the default, for example before any Reset has changed it,
        // item changes are dropped.
        updateDescription(masterQueueManager.state?.audioPlayerItem)
      }

  private fun mapToDescriptionStates(upstream: Flow<DescriptionEvent.Reset>): Flow<DescriptionState> =
    upstream.map {
      updateDescription(masterQueueManager.state?.audioPlayerItem)
    }

  /**
   * Nothing is routed when the queue state or its item is null. The position is converted from
   * milliseconds to seconds, for example 90500 to 90 if the converter truncates.
   */
  private fun routeSelectedItems(upstream: Flow<DescriptionEvent.ShareClicked>): Flow<DescriptionState> =
    upstream.onEach {
      masterQueueManager.state?.audioPlayerItem?.let { item ->
        router.onItemSelected(
          item = item,
          currentSeconds = DurationConverter.millisToSeconds(
            playerController.playbackStateFlow.value.currentPosition
          )
        )
      }
    }.ignoreValues()

  companion object {
    private val LOG_TAG = AudioPlayerViewModel::class.java.name
  }
}
