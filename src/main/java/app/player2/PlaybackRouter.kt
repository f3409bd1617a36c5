package app.player2

import app.gesture.SwipeDirection
import com.pelmerel.dto.AudioPlayerItem

/** The player's modals: the rating sheet for the item playing. */
interface PlaybackRouter {
    fun showRating(item: AudioPlayerItem, initialRating: SwipeDirection, onClose: () -> Unit)

    /** The presenter's name for the same sheet, opened from the player's rating button. */
    fun playItem(item: AudioPlayerItem, rating: SwipeDirection, onClose: () -> Unit) = showRating(item, rating, onClose)
}
