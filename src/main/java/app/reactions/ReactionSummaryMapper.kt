/*
 * Converts between the domain ReactionState and the GraphQL ReactionSummaryFragment. Both outgoing
 * functions build the same fragment from the state's reactions. They wrap it in the query data for
 * audiobooks or for podcast episodes, passing the literal "ReactionPlaytimeSummary" as the first
 * argument. toReactionsState turns a fragment back into a state.
 */
package app.reactions

import app.graphql.adapters5.ReactionSummaryFragment
import app.reaction.operations.AudiobookReactionQuery
import app.reaction.operations.PodcastEpisodeReactionQuery
import reactions.CounterValue
import reactions.Reaction
import reactions.ReactionState

fun ReactionState.toPlaytimeSummaryModel(): AudiobookReactionQuery.Data {
    val summary = ReactionSummaryFragment(reactions.map { it.toReactionDto() })

    return AudiobookReactionQuery.Data(
        reactionSummaryByAudiobookId = AudiobookReactionQuery.ReactionSummaryByAudiobookId(
            "ReactionPlaytimeSummary",
            AudiobookReactionQuery.ReactionSummaryByAudiobookId.Fragments(summary)
        )
    )
}

/**
 * The domain emoji's code goes out as the fragment's unicode field, and toReactionModel maps it
 * back the same way.
 */
private fun Reaction.Emoji.toUserDto(): ReactionSummaryFragment.Emoji {
    return ReactionSummaryFragment.Emoji(
        id = id,
        unicode = code
    )
}

private fun Reaction.toReactionDto(): ReactionSummaryFragment.Summary {
    return ReactionSummaryFragment.Summary(
        emoji = emoji.toUserDto(),
        count = count.value
    )
}

fun ReactionState.toPlaytimeSummaryUiModel(): PodcastEpisodeReactionQuery.Data {
    val summary = ReactionSummaryFragment(reactions.map { it.toReactionDto() })

    return PodcastEpisodeReactionQuery.Data(
        reactionSummaryByPodcastEpisodeId = PodcastEpisodeReactionQuery.ReactionSummaryByPodcastEpisodeId(
            "ReactionPlaytimeSummary",
            PodcastEpisodeReactionQuery.ReactionSummaryByPodcastEpisodeId.Fragments(summary)
        )
    )
}

/**
 * A null count from the server becomes ZERO rather than failing.
 */
private fun ReactionSummaryFragment.Summary.toReactionModel(): Reaction {
    return Reaction(
        emoji = Reaction.Emoji(emoji.id, emoji.unicode),
        count = count?.let(::CounterValue) ?: CounterValue.ZERO
    )
}

/**
 * A null fragment gives a disabled empty state. Otherwise each summary entry is mapped in order,
 * and the second list starts empty.
 */
fun ReactionSummaryFragment?.toReactionsState(): ReactionState {
    return when (this) {
        null -> ReactionState.EmptyReactionState(disabled = true)
        else -> ReactionState.DefaultReactionState(summary.map { it.toReactionModel() }, emptyList())
    }
}
