package community.reactions.ui

/** The reactions layout's animation state, as the player's controls read it (null outside the layout). */
val LocalAnimatedReactionsState get() = defaultLocal
