/*
 * Turns the player's action callbacks into analytics events sent through AnalyticsBridge. Dialog
 * results are routed by dialog type to one of two result publishers, and each maps the pressed
 * button to a result string. Item removal and item move become skip-forward and skip-backward
 * events. Every event carries the given id, and the skip events also carry a fixed trigger source.
 */
package app.feature.queue

import app.designsystem.dialogs.DialogButton
import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.core.events.AnalyticsEvent

class SharedPlayerEventPublisher(private val eventsService: AnalyticsBridge): ActionHandler {
    override fun onItemSelected(dialogType: ScreenState.VisibleDialog, dialogResult: DialogButton, id: String) {
        when (dialogType) {
            // A NoDialog type is reported as a close-warning result and a PremiumDialog as a
            // promotion result. Any other dialog type is dropped without tracking.
            ScreenState.VisibleDialog.NoDialog -> publishCloseWarningResult(dialogResult = dialogResult, id = id)
            is ScreenState.VisibleDialog.PremiumDialog -> publishPromotionResult(dialogResult = dialogResult, id = id)
            else -> {}
        }
    }

    override fun onItemRemoved(id: String) {
        eventsService.trackEvent(
            event = AnalyticsEvent.PLAYER_SKIP_FORWARD_30,
            parameters = mapOf("id" to id, "triggerSource" to "sharedEpisodePlayer"),
        )
    }

    override fun onItemMoved(id: String) {
        eventsService.trackEvent(
            event = AnalyticsEvent.PLAYER_SKIP_BACKWARD_15,
            parameters = mapOf("id" to id, "triggerSource" to "sharedEpisodePlayer"),
        )
    }

    fun publishCloseWarningResult(dialogResult: DialogButton, id: String) {
        eventsService.trackEvent(
            event = AnalyticsEvent.SHARED_EPISODE_CLOSE_WARNING_CLOSED,
            parameters = mapOf(
                "result" to when (dialogResult) {
                    // Only NEGATIVE reports "close". Every other button, for example POSITIVE or
                    // CANCEL, reports "continueListening".
                    DialogButton.NEGATIVE -> "close"
                    else -> "continueListening"
                },
                "id" to id
            )
        )
    }

    fun publishPromotionResult(dialogResult: DialogButton, id: String) {
        eventsService.trackEvent(
            event = AnalyticsEvent.SHARED_EPISODE_PROMOTION_CLOSED,
            parameters = mapOf(
                "result" to when (dialogResult) {
                    // This when is used as a value and has no else, so it compiles only while
                    // these three cases cover every DialogButton. Adding a button means adding a
                    // mapping here.
                    DialogButton.CANCEL -> "cancel"
                    DialogButton.POSITIVE -> "startTrial"
                    DialogButton.NEGATIVE -> "alreadyMember"
                },
                "id" to id
            )
        )
    }
}

/** The bridge's trackEvent under the parameter names this publisher passes. */
private fun AnalyticsBridge.trackEvent(event: AnalyticsEvent, parameters: Map<String, Any?>) =
    trackEvent(event, parameters)
