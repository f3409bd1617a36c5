/*
 * A playback event that records an episode's move from one action and time to another, and passes
 * its id and datetime up to TimestampedEvent. The secondary constructor maps timestamp to
 * datetime, fromPosition to fromTime, action to toAction, toPosition to toTime and platform to
 * playerType.
 */
package app.storage.models

import java.util.Date

data class PlayerPlayEvent(
    val id: String,
    val datetime: Date,
    val sessionId: String,
    val episodeId: String,
    val type: String?,
    val duration: Int,
    val fromAction: String,
    val fromTime: Int,
    val toAction: String,
    val toTime: Int,
    val playerType: String
) : TimestampedEvent(id, datetime) {
    /** The fields under the names the consumption processor passes. */
    constructor(
        sessionId: String, episodeId: String, type: String?, duration: Int, fromAction: String, fromPosition: Int,
        id: String, timestamp: Date, action: String, toPosition: Int, platform: String,
    ) : this(id, timestamp, sessionId, episodeId, type, duration, fromAction, fromPosition, action, toPosition, platform)
}
