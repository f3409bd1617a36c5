/*
 * Holds one impression event as strings, with an id that defaults to 0 until one is assigned.
 */
package app.data.impression

data class ImpressionTrackingRequest(
    val createdAt: String,
    val name: String,
    val userId: String,
    val userRegion: String,
    val version: String,
    val sessionId: String,
    val metadataTrackingId: String?,
    val payloadData: String?,
    var id: Int = 0,
) {
    /**
     * Labels itself ImpressionTrackingRequestEntity and prints userId and payloadData verbatim.
     */
    override fun toString(): String =
        "ImpressionTrackingRequestEntity(createdAt=$createdAt, " +
            "name=$name, userId=$userId, userRegion=$userRegion, version=$version, " +
            "sessionId=$sessionId, " +
            "metadataTrackingId=$metadataTrackingId, payloadData=$payloadData, id=$id)"
}
