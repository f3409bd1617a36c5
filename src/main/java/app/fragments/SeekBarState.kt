package app.fragments

/** The shared player's seek bar: position and duration in milliseconds, isUserSeek while the listener drags. */
data class SeekBarState(val position: Long, val duration: Long, val isUserSeek: Boolean) {
    fun position() = position

    fun duration() = duration

    fun isDragging() = isUserSeek
}
