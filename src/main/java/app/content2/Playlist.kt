package app.content2

/**
 * The largest video size the player may pick for the current item; [Player.setPlaylist] hands it to
 * the track selection.
 */
class Playlist(private val width: Int, private val height: Int) {
    fun width(): Int = width

    fun height(): Int = height
}

/** The quality's preset size as the player's limit; null (no limit) for AUTOMATIC. */
fun VideoQuality.toPlaylist(): Playlist? = preset?.let { Playlist(it.width, it.height) }
