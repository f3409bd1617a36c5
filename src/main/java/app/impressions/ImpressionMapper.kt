package app.impressions

import app.data.impression.ImpressionTrackingRequest
import app.model3.ImpressionEventInput
import f9.o0_2
import java.util.UUID

/**
 * Every call makes a new random UUID, so mapping the same request twice gives different ids; a
 * null payloadData becomes empty.
 */
fun ImpressionTrackingRequest.toEvent(): ImpressionEventInput = mapToEvent()

private fun ImpressionTrackingRequest.mapToEvent() = run {
    ImpressionEventInput(
        id = UUID.randomUUID().toString(),
        userId = userId,
        userRegion = userRegion,
        version = version,
        sessionId = sessionId,
        name = name,
        createdAt = createdAt,
        metadataTrackingId = o0_2.a.c(metadataTrackingId),
        payloadData = payloadData.orEmpty(),
    )
}
