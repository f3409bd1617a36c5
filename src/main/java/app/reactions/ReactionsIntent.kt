/*
 * Models the actions the reactions UI can request, each tied to a target: loading, reacting at a
 * play position, and changing container visibility.
 */
package app.reactions

import reactions.ReactionSource
import reactions.ReactionTarget

/**
 * The base keeps target private, so each subclass declares target again as its own public
 * property.
 */
sealed class ReactionsIntent(private val target: ReactionTarget) {

    data class Load(val target: ReactionTarget) : ReactionsIntent(target)

    data class React(
        val target: ReactionTarget,
        val reactionId: String,
        val atPlayTime: Int,
        val source: ReactionSource
    ) : ReactionsIntent(target)

    data class ChangeContainerVisibility(
        val target: ReactionTarget,
        val newValue: Boolean
    ) : ReactionsIntent(target)

    /** The intents under the names the player's reactions interactor builds them by. */
    companion object {
        /**
         * The emoji id fills reactionId and the position fills atPlayTime.
         */
        fun ReactIntent(target: ReactionTarget, emojiId: String, position: Int, source: ReactionSource) =
            React(target, emojiId, position, source)

        fun LoadReactions(target: ReactionTarget) = Load(target)
    }
}
