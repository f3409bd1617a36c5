/*
 * Reaction state is either an empty variant or a variant that carries the reaction lists.
 */
package reactions

sealed class ReactionState(
	open val reactions: List<Reaction>,
	open val userReactions: List<PlaytimeReaction>
) {
	/**
	 * Both lists are always empty here, so disabled is the only value that varies.
	 */
	data class EmptyReactionState(val disabled: Boolean = false) : ReactionState(
		reactions = emptyList(),
		userReactions = emptyList()
	)

	data class DefaultReactionState(
		override val reactions: List<Reaction>,
		override val userReactions: List<PlaytimeReaction>
	) : ReactionState(
		reactions = reactions,
		userReactions = userReactions
	)
}
