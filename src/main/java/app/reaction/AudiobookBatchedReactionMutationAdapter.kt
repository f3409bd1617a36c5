/*
 * Apollo adapter for the batched audiobook reaction mutation's variables. It writes one field,
 * input, as a JSON array of objects, each written by AudiobookReactionInputAdapter.
 */
package app.reaction

import app.graphql.adapter2.AudiobookReactionInputAdapter
import app.reaction.operations.AudiobookBatchedReactionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * Serializes the mutation's only variable, the input list. This adapter only writes.
 */
object AudiobookBatchedReactionMutationAdapter : Adapter<AudiobookBatchedReactionMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudiobookBatchedReactionMutation {
    // Reading this type from JSON is not supported, so the call fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AudiobookBatchedReactionMutation) {
    // toJson opens and closes no object itself, so the caller must already have begun one. The
    // name goes first, then its value.
    writer.name("input")
    // obj() wraps each element in a JSON object and list() writes value.input as an array of them.
    AudiobookReactionInputAdapter.obj().list().toJson(writer, customScalarAdapters, value.input)
  }
}
