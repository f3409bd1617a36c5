package app.player.state

import app.content2.MediaItemType

/**
 * The analytics start event of the player.
 */
data class PlayerAnalyticsStartEvent(
    /** The [AccessLevel] of the play item for which the event is logged. */
    val accessLevel: AccessLevel,
    val sessionId: String,
    val episodeId: String,
    /** The type of episode. */
    val type: MediaItemType,
    /** The duration of the play item. */
    val duration: Int,
    /** The action with which playback started. */
    val fromAction: PlaybackCommand,
    /** The position at the moment of the play action. */
    val fromPosition: Int,
) {}
