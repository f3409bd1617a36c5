/*
 * Produces a new DefaultReactionState when reactions arrive. addReaction records the user's own
 * reaction and raises that emoji's count. addRequests adds incoming requests to the counts and
 * re-sorts them.
 */
package app.reactions

import java.util.UUID
import reactions.PlaytimeReaction
import reactions.ReactionRequest
import reactions.ReactionState
import reactions.ReactionState.DefaultReactionState

fun ReactionState.addReaction(emojiId: String, playtime: Int): ReactionState {
    // A random id keeps two user reactions distinct even when they share the same emoji and
    // playtime.
    val id = UUID.randomUUID().toString()
    val newReaction = PlaytimeReaction(
        id = id,
        atPlayTime = playtime,
        emojiId = emojiId
    )
    val newReactions = this.reactions.incrementEmojiCount(emojiId)
    val newUserReactions = userReactions + listOf(newReaction)
    return DefaultReactionState(newReactions, newUserReactions)
}

fun ReactionState.addRequests(requests: List<ReactionRequest>): ReactionState {
    // With no requests, the same state is returned and its order is left as it was.
    if (requests.isEmpty()) {
        return this
    }

    val requestsMap = mutableMapOf<String, MutableList<ReactionRequest>>()
    requests.forEach {
        requestsMap.getOrPut(it.emojiId) { mutableListOf() }
            .add(it)
    }

    var result = reactions
    requestsMap.keys.forEach { emojiId ->
        val old = result.emojiValueOf(emojiId)
        val changed = requestsMap[emojiId]?.size ?: 0
        result = result.setEmojiCount(emojiId, old + changed)
    }
    // Sorting happens once, after all counts are updated. For example, counts 1 and 2 plus three
    // requests for the first emoji become 4 and 2, in that order.
    result = result.sortedByDescending { it.count }
    return DefaultReactionState(result, userReactions)
}
