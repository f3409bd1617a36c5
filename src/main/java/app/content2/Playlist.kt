package app.content2

/**
 * The largest video size the player may pick for the current item; [Player.setPlaylist] hands it to
 * the track selection.
 */
class Playlist(private val width: Int, private val height: Int) {
    fun width(): Int = width

    fun height(): Int = height
}
