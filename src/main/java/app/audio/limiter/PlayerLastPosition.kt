/*
 * Pairs an episode id with a mutable, nullable playback position.
 */
package app.audio.limiter

data class PlayerLastPosition(val episodeId: String, var position: Int?)
