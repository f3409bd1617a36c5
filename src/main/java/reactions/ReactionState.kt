package reactions

sealed class ReactionState(
	open val reactions: List<UiReaction>,
	open val userReactions: List<Int>
) {
	/**
	 * Empty always exposes empty lists, whether or not disabled is set.
	 */
	data class Empty(val disabled: Boolean = false) : ReactionState(
		reactions = emptyList(),
		userReactions = emptyList()
	)

	data class Default(
		override val reactions: List<UiReaction>,
		override val userReactions: List<Int>
	) : ReactionState(
		reactions = reactions,
		userReactions = userReactions
	)
}
