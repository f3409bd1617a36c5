/*
 * Holds a podcast episode's id, played flag and swipe-direction rating, in the same shape as the
 * audiobook state.
 */
package app.library.state

import app.gesture.SwipeDirection

data class PodcastEpisode(
    val id: String,
    val isMarkedAsPlayed: Boolean,
    val rating: SwipeDirection,
)
