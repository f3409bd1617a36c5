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
internal object ReactionPodcastEpisodeIdAdapter : b_2<PodcastEpisodeBatchedReactionMutation.ReactionPodcastEpisodeBatchPost> {
    override fun a(reader: f_2, customScalarAdapters: w_2): PodcastEpisodeBatchedReactionMutation.ReactionPodcastEpisodeBatchPost {
        var id: String? = null
        while (true) {
            when (reader.B1(RESPONSE_NAMES)) {
                // The cast fails when the value read is null or is not a String.
                0 -> id = d_2.a.a(reader, customScalarAdapters) as String
                else -> break
            }
        }
        // id!! throws if no "id" field was read, so every batch entry must carry one.
        return PodcastEpisodeBatchedReactionMutation.ReactionPodcastEpisodeBatchPost(
            id = id!!
        )
    }

    override fun b(writer: g_2, customScalarAdapters: w_2, value: PodcastEpisodeBatchedReactionMutation.ReactionPodcastEpisodeBatchPost) {
        writer.C0("id")
        d_2.a.b(writer, customScalarAdapters, value.id)
    }

    private val RESPONSE_NAMES = listOf(
        "id"
    )
}
