/*
 * Merges the player, comments, queue and media-event interactors into one MediaState stream, and
 * sends incoming LifecycleAction events to those interactors. onSubscribe registers each
 * interactor's event flow as a job. Each flow maps every emission onto a copy of the current
 * stateFlow value, replacing only its own slice. dispatchEvent picks a target by event type, then
 * forwards every event to mediaEventsInteractor too. Stop events taken from the subscription's
 * events flow drive a timed scrollToQueue flag.
 */
package app.player6

import app.audioplayer.queue.QueueInteractor
import app.events2.StateInteractor
import app.player6.LifecycleAction.LifecycleDestroy
import app.player6.LifecycleAction.LifecycleStop
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import logging.Logger

class PlayerViewModel2(
    private val playerInteractor: PlayerInteractor,
    private val commentsInteractor: CommentsInteractor,
    private val queueInteractor: QueueInteractor,
    private val mediaEventsInteractor: PodcastPlaybackEvents,
) : StateInteractor<MediaState, LifecycleAction>(MediaState.getDefault()), MediaDownloadsHelper {

    private fun createCommentsFlow(scope: CoroutineScope): Flow<MediaState> {
        return commentsInteractor.eventsOf(scope)
            .map {
                // Reads stateFlow.value at each emission, so fields set by the other flows are
                // kept and only commentsState changes.
                stateFlow.value.copy(
                    commentsState = it
                )
            }
    }

    private fun createMediaEventsFlow(scope: CoroutineScope): Flow<MediaState> {
        return mediaEventsInteractor.eventsOf(scope)
            .map {
                // Media events carry no state slice, so each one re-emits the current state
                // unchanged.
                stateFlow.value
            }
    }


    private fun createPlayerFlow(scope: CoroutineScope): Flow<MediaState> {
        return playerInteractor.eventsOf(scope)
            .map {
                stateFlow.value.copy(
                    playerState = it
                )
            }
    }

    private fun createQueueFlow(scope: CoroutineScope) = queueInteractor.eventsOf(scope)
        .map {
            stateFlow.value.copy(
                queueState = it,
            )
        }

    override fun emit(event: LifecycleAction) {
        this.dispatchEvent(event)
    }

    // Each stop event raises scrollToQueue for one second, restarting on a newer event.
    private fun withErrorHandling(source: Flow<LifecycleAction>): Flow<MediaState> = source.transformLatest {
        emitAll(flow {
            this.emit(
                stateFlow.value.copy(scrollToQueue = true)
            )
            delay(1000L)
            // Reads the state again after the delay, so changes that other flows make during that
            // second are kept.
            this.emit(
                stateFlow.value.copy(scrollToQueue = false)
            )
        })
    }


    override fun EventSubscription.onSubscribe() { val subscription = this
        subscription.addJob { createPlayerFlow(subscription.scope) }
        subscription.addJob { createCommentsFlow(subscription.scope) }
        subscription.addJob { createQueueFlow(subscription.scope) }
        subscription.addJob { createMediaEventsFlow(subscription.scope) }
        // Added straight to jobs rather than through addJob, and only LifecycleStop events get
        // past the filter into the timer.
        subscription.jobs.add(
            withErrorHandling(
                subscription.eventsFlow
                    .filter {
                        when (it) {
                            is LifecycleStop -> {
                                true
                            }
                            else -> {
                                false
                            }
                        }
                    }
            )
        )
    }

    /**
     * Failures are only logged, and nothing is emitted to the collector for them.
     */
    override suspend fun onError(collector: FlowCollector<MediaState>, e: Throwable) {
        Logger.forest.tag(LOG_TAG).error(e.message, e)

    }

    fun dispatchEvent(event: LifecycleAction) {
        // Branches are checked in order, so an event matching more than one type goes only to the
        // first. Events matching none of the four go to super.emit. LifecycleDestroy is not
        // forwarded itself: it hides the bottom sheet, resets the queue and empties comments.
        when (event) {
            is UiEffect -> {
                playerInteractor.emit(event)
            }
            is LifecycleDestroy -> {
                playerInteractor.emit(UiEffect.HideBottomSheet)
                queueInteractor.emit(QueueAction.Reset)
                commentsInteractor.emit(PlayerIntent.Empty)
            }
            is QueueAction -> {
                queueInteractor.emit(event)
            }
            is PlayerIntent -> {
                commentsInteractor.emit(event)
            }
            else -> {
                super.emit(event)
            }
        }
        // Runs after every branch, so media events also see events already routed above.
        mediaEventsInteractor.emit(event)
    }

    companion object {
        private val LOG_TAG = PlayerViewModel2::class.java.name
    }

}
