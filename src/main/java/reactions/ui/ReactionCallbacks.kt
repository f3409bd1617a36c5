package reactions.ui

import reactions.ReactionSource

/**
 * Every method has an empty default body, so implementers override only the events they handle.
 */
interface ReactionCallbacks {
    /**
     * Called when a reaction is selected.
     * @param reactionId The id of the selected reaction.
     */
    fun onReactionSelected(reactionId: String, source: ReactionSource) {}

    /**
     * Called when the collapse button is clicked.
     **/
    fun onCollapse() {}

    /**
     * Called when the expand button is clicked.
     **/
    fun onExpand() {}

    /**
     * Called when the more reactions button is clicked.
     **/
    fun onMoreClick() {}
}
