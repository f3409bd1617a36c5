/*
 * Turns impression records into tracking requests and keeps them in a local event table, then
 * serves that table back in batches. update builds a request from the current session profile and
 * the impression's metadata and inserts it. fetch returns the stored event count, fetchPage reads
 * up to batchSize events, and save passes the given integer list to the DAO's delete.
 */
package data.repository

import app.audio.limiter.SessionRepository
import app.bridge.model.UserProfileEntity
import app.bridge.toIsoString
import app.data.impression.ImpressionEventDao
import app.data.impression.ImpressionTrackingRequest
import app.impression.ImpressionData
import com.pelmerel.app.core.events.SessionId
import location.CountryFlags
import logging.Logger
import org.json.JSONObject
import java.util.Date

class ImpressionTrackingRepository(
    private val userProfileServiceWrapper: SessionRepository,
    private val dao: ImpressionEventDao
) : ItemRepository<ImpressionData, ImpressionTrackingRequest> {
    private val sdkVersion = "2.67.0"

    private enum class ImpressionType(val value: String) {
        VERTICAL("impressionTracking"),
        HORIZONTAL("horizontalImpressionTracking")
    }

    private fun createImpressionData(impression: ImpressionData): ImpressionTrackingRequest {
        val userProfile: UserProfileEntity = userProfileServiceWrapper.sessionFlow.value
        val metadata = impression.trackingMetadata

        // The fixed keys are added after the payload, so they override any payload entry with the
        // same name.
        val payloadDataMap = metadata.payload.orEmpty() + mapOf(
            "eventId" to metadata.eventId,
            "screen" to impression.source.value,
            "verticalIndex" to metadata.verticalIndex,
            "horizontalIndex" to metadata.horizontalIndex,
            "duration" to impression.duration.toString(),
            "parentId" to metadata.parentId,
        )

        val payloadData = JSONObject(payloadDataMap).toString()

        // Any non-null horizontal index selects the horizontal event name. Only null gives the
        // vertical one.
        val impressionType = when (metadata.horizontalIndex) {
            null -> ImpressionType.VERTICAL
            else -> ImpressionType.HORIZONTAL
        }

        // When the profile has no region, the default country code is used. The timestamp is taken
        // when the request is built.
        val trackingRequest = ImpressionTrackingRequest(
            createdAt = Date().toIsoString(),
            name = impressionType.value,
            userId = userProfile.id,
            userRegion = userProfile.region ?: CountryFlags.defaultLocation.code,
            payloadData = payloadData,
            version = sdkVersion,
            sessionId = SessionId.sessionId,
            metadataTrackingId = metadata.metadataTrackingId
        )

        return trackingRequest
    }

    override suspend fun fetch(): Int {
        return dao.countEvents()
    }

    override suspend fun fetchPage(batchSize: Int): List<ImpressionTrackingRequest> {
        return dao.getRecentEvents(batchSize)
    }

    override suspend fun save(items: List<Int>) {
        dao.deleteEvents(items)
    }

    override suspend fun update(item: ImpressionData) {
        val impressionData = createImpressionData(item)
        // Only RuntimeException is caught and logged, so a failed insert drops this impression
        // without reaching the caller.
        try {
            dao.insertEvent(impressionData)
            Logger.forest.tag("ImpressionTrackingRepository").info("Saved impression data")
        } catch (error: RuntimeException) {
            Logger.forest.tag("ImpressionTrackingRepository").error("Failed to save impression data!", error)
        }
    }

    companion object
}
