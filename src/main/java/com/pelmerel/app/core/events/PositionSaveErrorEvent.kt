/*
 * Error event for a failed save of a playback position. Its payload keys are id, position,
 * message, stackTrace and walEnabled, and null values are kept in the map.
 */
package com.pelmerel.app.core.events

class PositionSaveErrorEvent(
    eventType: AnalyticsEvent,
    private val itemId: String,
    private val position: Int,
    private val message: String?,
    private val stackTrace: String?,
    private val walEnabled: Boolean?
) : Event2(eventType) {
    override fun toPayload(): Map<String, Any?> {
        return mapOf(
            "id" to itemId,
            "position" to position,
            "message" to message,
            "stackTrace" to stackTrace,
            "walEnabled" to walEnabled
        )
    }
}
