/*
 * Turns reaction transfer callbacks into analytics events published through the EventSink. Every
 * event carries a source value plus the target's identifying params. A transfer's start, failure
 * and finish report the modal shown, a load error and the modal hidden. The upload part callbacks
 * emit one event per request. The only state is the time the modal was last opened, which
 * onTransferFinished uses to measure how long it was visible.
 */
package app.reactions

import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.core.events.EventSink
import com.pelmerel.app.core.events.Event2
import reactions.ReactionRequest
import reactions.ReactionSource
import reactions.ReactionTarget
import reactions.ReactionUploadRequest

class ReactionsAnalytics(private val eventsPublisher: EventSink) : TransferListener, ReactionTargetParams {
    /**
     * Wall-clock milliseconds set by onTransferStarted. This single field is shared by every
     * target this instance reports on.
     */
    private var modalOpenedAt = 0L

    private fun reactionPayload(
        reactionRequest: ReactionRequest,
        source: ReactionSource
    ): Map<String, Any> {
        // With map +, the keys on the right win. The target param keys don't clash with the keys
        // set here.
        return mapOf(
            "emojiId" to reactionRequest.emojiId,
            "intReactedAtTime" to reactionRequest.reactionAtTime,
            "source" to source.value
        ) + reactionRequest.target.targetParams()
    }

    override fun onTransferStarted(target: ReactionTarget) {
        eventsPublisher.addListener(
            ReactionEvent(
                AnalyticsEvent.REACTIONS_MODAL_VISIBLE,
                mapOf("source" to ReactionSource.PLAYER.value) + target.targetParams()
            )
        )
        modalOpenedAt = System.currentTimeMillis()
    }

    override fun onTransferFailed(throwable: Throwable, target: ReactionTarget) {
        eventsPublisher.addListener(
            ReactionEvent(
                AnalyticsEvent.REACTIONS_GET_ERROR,
                mapOf(
                    "message" to (throwable.message ?: ""),
                    "exception" to throwable.javaClass.name,
                    "source" to ReactionSource.PLAYER.value
                ) + target.targetParams()
            )
        )
    }

    override fun onTransferFinished(target: ReactionTarget) {
        eventsPublisher.addListener(
            ReactionEvent(
                AnalyticsEvent.REACTIONS_MODAL_HIDDEN,
                mapOf(
                    "intDurationVisible" to (System.currentTimeMillis() - modalOpenedAt),
                    "source" to ReactionSource.PLAYER.value
                ) + target.targetParams()
            )
        )
    }

    override fun onPartCompleted(reactionRequests: ReactionUploadRequest) {
        // Each request is tagged with its own source rather than PLAYER.
        reactionRequests.forEach {
            eventsPublisher.addListener(
                ReactionEvent(
                    AnalyticsEvent.REACTIONS_USER_REACTED,
                    reactionPayload(it, it.source)
                )
            )
        }
    }

    override fun onPartFailed(throwable: Throwable, reactionRequests: ReactionUploadRequest) {
        reactionRequests.forEach {
            val payload = mapOf(
                "message" to (throwable.message ?: ""),
                "exception" to throwable.javaClass.name,
            ) + reactionPayload(it, it.source)

            eventsPublisher.addListener(
                ReactionEvent(AnalyticsEvent.REACTIONS_USER_REACTED_ERROR, payload)
            )
        }
    }

    private class ReactionEvent(
        eventType: AnalyticsEvent,
        private val payload: Map<String, Any>
    ) : Event2(eventType) {
        override fun toPayload(): Map<String, Any> {
            return payload
        }
    }
}
