package app.reaction

import app.reaction.operations.AudiobookBatchedReactionMutation
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

/**
 * Serializes responses to and from GraphQL.
 */
object ReactionAudiobookBatchPostAdapter : b_2<AudiobookBatchedReactionMutation.Data> {
    /**
     * Reads until the reader returns an index other than 0. Index 0 is the position of the single
     * entry in RESPONSE_NAMES, so any new name needs a branch at its own index.
     */
    override fun a(reader: f_2, customScalarAdapters: w_2): AudiobookBatchedReactionMutation.Data {
        var reactionAudiobookBatchPost: List<AudiobookBatchedReactionMutation.ReactionAudiobookBatchPost>? = null
        while (true) {
            when (reader.B1(RESPONSE_NAMES)) {
                0 -> reactionAudiobookBatchPost =
                    d_2.a(d_2.d(ReactionAudiobookBatchIdAdapter, false, 1, null)).a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws NullPointerException when the list field never appeared, so a response without it
        // is rejected rather than read as an empty list.
        return AudiobookBatchedReactionMutation.Data(
            reactionAudiobookBatchPost = reactionAudiobookBatchPost!!
        )
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: AudiobookBatchedReactionMutation.Data
    ) {
        writer.C0("reactionAudiobookBatchPost")
        d_2.a(d_2.d(ReactionAudiobookBatchIdAdapter, false, 1, null)).b(
            writer,
            customScalarAdapters,
            value.reactionAudiobookBatchPost
        )
    }

    private val RESPONSE_NAMES = listOf(
        "reactionAudiobookBatchPost"
    )
}
