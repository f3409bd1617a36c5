package reactions.ui

import app.reactions.ReactionsSummaryState

/** Whether the summary is still loading, as the reactions row reads it. */
internal val ReactionsSummaryState.isLoading: Boolean get() = loading
