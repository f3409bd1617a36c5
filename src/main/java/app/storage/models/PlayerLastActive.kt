/*
 * One entry of an episode in a player list, ordered by sortIndex.
 */
package app.storage.models

data class PlayerLastActive(
    val id: String,
    val episodeId: String,
    val type: String,
    val bundle: String,
    val sortIndex: Int
) {
    companion object
}
