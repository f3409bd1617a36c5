/*
 * Describes events that a media player reports to observers: a change in the loading flag, or a
 * playback error. Both subclasses write equals, hashCode and toString by hand over their single
 * field. This makes them compare by value, the way a data class would.
 */
package app.story

import androidx.media3.common.PlaybackException

sealed class PlayerState {
    class StateUpdate(
        val isLoading: Boolean,
    ) : PlayerState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StateUpdate) return false

            // StateUpdate(true) equals another StateUpdate(true) but not StateUpdate(false).
            if (isLoading != other.isLoading) return false

            return true
        }

        override fun hashCode(): Int = isLoading.hashCode()

        override fun toString(): String = "StateUpdate(isLoading=$isLoading)"
    }

    /**
     * The error is private, so outside this class it can only be seen through toString.
     */
    class PlaybackError(
        private val error: PlaybackException,
    ) : PlayerState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PlaybackError) return false

            if (error != other.error) return false

            return true
        }

        override fun hashCode(): Int = error.hashCode()

        override fun toString(): String = "PlaybackError(error=$error)"
    }
}
