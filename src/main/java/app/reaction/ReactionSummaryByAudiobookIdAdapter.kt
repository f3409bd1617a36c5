package app.reaction

import app.reaction.operations.AudiobookReactionQuery
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

/**
 * Serializes responses to and from GraphQL.
 */
object ReactionSummaryByAudiobookIdAdapter : b_2<AudiobookReactionQuery.Data> {
    override fun a(reader: f_2, customScalarAdapters: w_2): AudiobookReactionQuery.Data {
        var reactionSummaryByAudiobookId: AudiobookReactionQuery.ReactionSummaryByAudiobookId? = null
        while (true) {
            when (reader.B1(RESPONSE_NAMES)) {
                // The result stays nullable, so a null or absent summary becomes null in Data
                // rather than throwing as the batch adapters do.
                0 -> reactionSummaryByAudiobookId = d_2.b(d_2.c(ReactionSummaryByAudiobookIdSummaryAdapter, true)).a(reader, customScalarAdapters) as AudiobookReactionQuery.ReactionSummaryByAudiobookId?
                else -> break
            }
        }
        return AudiobookReactionQuery.Data(
            reactionSummaryByAudiobookId = reactionSummaryByAudiobookId
        )
    }

    /**
     * Uses the same adapter chain as the read side, so the two directions handle the nullable
     * summary the same way.
     */
    override fun b(writer: g_2, customScalarAdapters: w_2, value: AudiobookReactionQuery.Data) {
        writer.C0("reactionSummaryByAudiobookId")
        d_2.b(d_2.c(ReactionSummaryByAudiobookIdSummaryAdapter, true)).b(writer, customScalarAdapters, value.reactionSummaryByAudiobookId)
    }

    private val RESPONSE_NAMES = listOf(
        "reactionSummaryByAudiobookId"
    )
}
