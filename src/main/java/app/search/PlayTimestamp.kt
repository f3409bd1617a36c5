/*
 * A matched timestamp span and its seconds, identified by default from all three.
 */
package app.search

data class PlayTimestamp(
    val start: Int,
    val end: Int,
    val positionSeconds: Int,
    val id: String = HashKeys.hashOf(
        start,
        end,
        positionSeconds,
    )
)
