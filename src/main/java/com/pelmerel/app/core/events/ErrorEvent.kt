/*
 * Builds an error event whose payload maps the item id, message, stack trace and WAL flag to fixed
 * keys; null fields are sent as null values.
 */
package com.pelmerel.app.core.events

class ErrorEvent constructor(
    eventType: AnalyticsEvent,
    private val itemId: String,
    private val message: String?,
    private val stackTrace: String?,
    private val walEnabled: Boolean?
    ) :
    Event2(eventType) {
    override fun toPayload(): Map<String, Any?> {
        return mapOf(
            "id" to itemId,
            "message" to message,
            "stackTrace" to stackTrace,
            "walEnabled" to walEnabled
        )
    }
}
