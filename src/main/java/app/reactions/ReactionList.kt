/*
 * Reads and updates per-emoji reaction counts in a list, matching entries by emojiId.
 */
package app.reactions

import collections.replaceWhere
import reactions.CounterValue
import reactions.Reaction

/**
 * Only the first match is read, and an emoji with no entry reads as ZERO.
 */
fun List<Reaction>.emojiValueOf(emojiId: String): CounterValue {
    return firstOrNull { it.emojiId == emojiId }?.count ?: CounterValue.ZERO
}

/**
 * The count is read and then written back, so a count of 4 is set to 5.
 */
internal fun List<Reaction>.incrementEmojiCount(emojiId: String): List<Reaction> {
    val currentCount = emojiValueOf(emojiId)
    return setEmojiCount(emojiId, currentCount + 1)
}

internal fun List<Reaction>.setEmojiCount(emojiId: String, count: Int): List<Reaction> {
    return replaceWhere({ it.emojiId == emojiId }) { reaction ->
        reaction.copy(count = CounterValue(count))
    }
}
