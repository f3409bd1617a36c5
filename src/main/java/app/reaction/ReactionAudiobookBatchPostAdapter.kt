/*
 * Converts the data payload of the audiobook batched reaction mutation, whose single field
 * reactionAudiobookBatchPost is an array of objects. Each array element is handled by
 * ReactionAudiobookBatchIdAdapter, with obj() supplying the object braces and list() the array.
 * Reading and writing use the same wrapper chain, so a list written by toJson is read back by
 * fromJson in the same shape.
 */
package app.reaction

import app.reaction.operations.AudiobookBatchedReactionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Serializes responses to and from GraphQL.
 */
object ReactionAudiobookBatchPostAdapter : Adapter<AudiobookBatchedReactionMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudiobookBatchedReactionMutation.Data {
        var reactionAudiobookBatchPost: List<AudiobookBatchedReactionMutation.ReactionAudiobookBatchPost>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The array [{"id":"a"},{"id":"b"}] gives a two-item list and [] gives an empty
                // list. There is no nullable() in this chain, unlike the summary query adapters,
                // so a JSON null here is not turned into a null list.
                0 -> reactionAudiobookBatchPost =
                    ReactionAudiobookBatchIdAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the field never shows up in the object, the !! throws instead of returning Data with
        // no list.
        return AudiobookBatchedReactionMutation.Data(
            reactionAudiobookBatchPost = reactionAudiobookBatchPost!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AudiobookBatchedReactionMutation.Data
    ) {
        writer.name("reactionAudiobookBatchPost")
        ReactionAudiobookBatchIdAdapter.obj().list().toJson(
            writer,
            customScalarAdapters,
            value.reactionAudiobookBatchPost
        )
    }

    /**
     * selectName returns the position of the matched name in this list, so branch 0 in fromJson
     * means reactionAudiobookBatchPost.
     */
    private val RESPONSE_NAMES = listOf(
        "reactionAudiobookBatchPost"
    )
}
