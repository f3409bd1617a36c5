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
internal object ReactionAudiobookBatchIdAdapter : b_2<AudiobookBatchedReactionMutation.ReactionAudiobookBatchPost> {
    override fun a(reader: f_2, customScalarAdapters: w_2): AudiobookBatchedReactionMutation.ReactionAudiobookBatchPost {
        var id: String? = null
        while (true) {
            when (reader.B1(RESPONSE_NAMES)) {
                // The cast throws if the value read is null or not a String.
                0 -> id = d_2.a.a(reader, customScalarAdapters) as String
                else -> break
            }
        }
        // A batch entry without "id" fails here instead of producing a post with no id.
        return AudiobookBatchedReactionMutation.ReactionAudiobookBatchPost(
            id = id!!
        )
    }

    override fun b(writer: g_2, customScalarAdapters: w_2, value: AudiobookBatchedReactionMutation.ReactionAudiobookBatchPost) {
        writer.C0("id")
        d_2.a.b(writer, customScalarAdapters, value.id)
    }

    private val RESPONSE_NAMES = listOf(
        "id"
    )
}
