/*
 * Carries an event id, position indices, optional parent and tracking ids, and a payload for
 * impression tracking.
 */
package app.events4

data class ImpressionTrackingMetadata(
    val eventId: String?,
    val verticalIndex: Int,
    val horizontalIndex: Int? = null,
    val parentId: String? = null,
    val metadataTrackingId: String? = null,
    val payload: Map<*, *>?
)
