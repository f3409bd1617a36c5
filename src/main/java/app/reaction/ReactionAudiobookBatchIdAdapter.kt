/*
 * Converts one element of the audiobook batch mutation result between JSON and
 * ReactionAudiobookBatchPost, an object holding only a string id.
 * ReactionAudiobookBatchPostAdapter wraps this adapter with obj() and list(), so the object braces
 * and the array come from those wrappers and this code handles only the id field inside.
 */
package app.reaction

import app.reaction.operations.AudiobookBatchedReactionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Serializes responses to and from GraphQL.
 */
internal object ReactionAudiobookBatchIdAdapter : Adapter<AudiobookBatchedReactionMutation.ReactionAudiobookBatchPost> {
    /**
     * Reads names until selectName reports no more names from RESPONSE_NAMES in the object. For
     * {"id":"a1"} the result has id "a1"; if id appears twice, the last value wins.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudiobookBatchedReactionMutation.ReactionAudiobookBatchPost {
        var id: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as String
                else -> break
            }
        }
        // A missing id leaves the variable null, so the !! throws rather than building an element
        // without an id.
        return AudiobookBatchedReactionMutation.ReactionAudiobookBatchPost(
            id = id!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AudiobookBatchedReactionMutation.ReactionAudiobookBatchPost) {
        // No beginObject or endObject here: the obj() wrapper in the caller opens and closes the
        // object around this field.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    private val RESPONSE_NAMES = listOf(
        "id"
    )
}
