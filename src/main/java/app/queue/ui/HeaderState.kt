/*
 * Models which header the queue screen shows: none, a header for the manual queue, or a header for
 * the smart queue that also tracks autoplay. Manual and Smart compare, hash and print by their
 * flags, so two instances with the same flags are equal and hash alike.
 */
package app.queue.ui

sealed class HeaderState {
    /**
     * A single object with no data, so every hidden state is the same instance.
     */
    object HiddenHeaderState : HeaderState()

    class Manual(val isQueueEmpty: Boolean) : HeaderState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Manual) return false
            if (isQueueEmpty != other.isQueueEmpty) return false
            return true
        }

        override fun hashCode(): Int {
            var result = isQueueEmpty.hashCode()
            return result
        }

        override fun toString(): String =
            "Manual(isQueueEmpty=$isQueueEmpty)"
    }

    class Smart(
        val isQueueEmpty: Boolean,
        val isAutoplayEnabled: Boolean,
    ) : HeaderState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Smart) return false
            if (isQueueEmpty != other.isQueueEmpty) return false
            if (isAutoplayEnabled != other.isAutoplayEnabled) return false
            return true
        }

        override fun hashCode(): Int {
            var result = isQueueEmpty.hashCode()
            // Mixes both flags as 31 * hash(isQueueEmpty) + hash(isAutoplayEnabled), over the same
            // fields that equals checks.
            result = 31 * result + isAutoplayEnabled.hashCode()
            return result
        }

        override fun toString(): String =
            "Smart(isQueueEmpty=$isQueueEmpty, isAutoplayEnabled=$isAutoplayEnabled)"
    }
}
