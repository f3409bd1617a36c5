package app.seekbar.ui

/**
 * The seek bar's callbacks. The seek bar calls onSeek, onDragStart and hideTooltip; implementers
 * override either the seek forms (seekTo, play, pause) or the bookmark forms that the player hub
 * serves, and each form reaches the other.
 */
interface SeekbarCallbacks {
    fun seekTo(position: Long) {}

    fun play() {}

    fun pause() {}

    fun onBookmarkTimeChanged(position: Long) = seekTo(position)

    fun onBookmarkToggled() = play()

    fun onBookmarkRemoved() = pause()

    fun onSeek(position: Long) = onBookmarkTimeChanged(position)

    fun onDragStart() = onBookmarkRemoved()

    fun hideTooltip() {}
}
