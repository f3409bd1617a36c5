/*
 * Converts a stored impression request into the upload event input.
 */
package app.impressions

import app.data.impression.ImpressionTrackingRequest
import app.model3.ImpressionEventInput
import com.apollographql.apollo3.api.Optional
import java.util.UUID

fun ImpressionTrackingRequest.toEvent(): ImpressionEventInput = mapToEvent()

private fun ImpressionTrackingRequest.mapToEvent() = run {
    // Each call draws a new random id, so converting one request twice gives two ids; a null
    // payload becomes empty and a null tracking id is absent.
    ImpressionEventInput(
        id = UUID.randomUUID().toString(),
        userId = userId,
        userRegion = userRegion,
        version = version,
        sessionId = sessionId,
        name = name,
        createdAt = createdAt,
        metadataTrackingId = Optional.presentIfNotNull(metadataTrackingId),
        payload = payloadData.orEmpty(),
    )
}
