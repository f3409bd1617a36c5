/*
 * Pairs an item id with whether it is followed; equality and copies use both fields.
 */
package app.library.state

data class FollowState(
    val id: String,
    val isFollowed: Boolean,
)
