package app.reaction

import app.reaction.operations.PodcastEpisodeReactionQuery
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

/**
 * Serializes responses to and from GraphQL.
 */
object ReactionSummaryByPodcastEpisodeIdAdapter : b_2<PodcastEpisodeReactionQuery.Data> {
    override fun a(reader: f_2, customScalarAdapters: w_2): PodcastEpisodeReactionQuery.Data {
        var reactionSummaryByPodcastEpisodeId: PodcastEpisodeReactionQuery.ReactionSummaryByPodcastEpisodeId? = null
        while (true) {
            when (reader.B1(RESPONSE_NAMES)) {
                // The summary is nullable, so a null or missing value is kept as null in Data
                // instead of throwing like the batch mutation adapters.
                0 -> reactionSummaryByPodcastEpisodeId = d_2.b(d_2.c(ReactionSummaryByPodcastEpisodeIdSummaryAdapter, true)).a(reader, customScalarAdapters) as PodcastEpisodeReactionQuery.ReactionSummaryByPodcastEpisodeId?
                else -> break
            }
        }
        return PodcastEpisodeReactionQuery.Data(
            reactionSummaryByPodcastEpisodeId = reactionSummaryByPodcastEpisodeId
        )
    }

    /**
     * Mirrors the read side with the same nullable adapter chain. Changing one side alone would
     * make reading and writing handle null differently.
     */
    override fun b(writer: g_2, customScalarAdapters: w_2, value: PodcastEpisodeReactionQuery.Data) {
        writer.C0("reactionSummaryByPodcastEpisodeId")
        d_2.b(d_2.c(ReactionSummaryByPodcastEpisodeIdSummaryAdapter, true)).b(writer, customScalarAdapters, value.reactionSummaryByPodcastEpisodeId)
    }

    private val RESPONSE_NAMES = listOf(
        "reactionSummaryByPodcastEpisodeId"
    )
}
