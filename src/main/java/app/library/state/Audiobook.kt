/*
 * Holds an audiobook's id, its played flag and its rating, stored as a swipe direction.
 */
package app.library.state

import app.gesture.SwipeDirection

data class Audiobook(
    val id: String,
    val isMarkedAsPlayed: Boolean,
    val rating: SwipeDirection,
)
