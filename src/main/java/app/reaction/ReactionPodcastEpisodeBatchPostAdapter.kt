package app.reaction

import app.reaction.operations.PodcastEpisodeBatchedReactionMutation
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

/**
 * Serializes responses to and from GraphQL.
 */
object ReactionPodcastEpisodeBatchPostAdapter : b_2<PodcastEpisodeBatchedReactionMutation.Data> {
    /**
     * Only index 0, the one entry in RESPONSE_NAMES, assigns a value. Any other index ends the
     * loop, so a name added to the list needs a branch at its own index.
     */
    override fun a(reader: f_2, customScalarAdapters: w_2): PodcastEpisodeBatchedReactionMutation.Data {
        var reactionPodcastEpisodeBatchPost: List<PodcastEpisodeBatchedReactionMutation.ReactionPodcastEpisodeBatchPost>? = null
        while (true) {
            when (reader.B1(RESPONSE_NAMES)) {
                0 -> reactionPodcastEpisodeBatchPost =
                    d_2.a(d_2.d(ReactionPodcastEpisodeIdAdapter, false, 1, null)).a(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response missing the list field throws NullPointerException here instead of yielding
        // an empty list.
        return PodcastEpisodeBatchedReactionMutation.Data(
            reactionPodcastEpisodeBatchPost = reactionPodcastEpisodeBatchPost!!
        )
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: PodcastEpisodeBatchedReactionMutation.Data
    ) {
        writer.C0("reactionPodcastEpisodeBatchPost")
        d_2.a(d_2.d(ReactionPodcastEpisodeIdAdapter, false, 1, null)).b(
            writer,
            customScalarAdapters,
            value.reactionPodcastEpisodeBatchPost
        )
    }

    private val RESPONSE_NAMES = listOf(
        "reactionPodcastEpisodeBatchPost"
    )
}
