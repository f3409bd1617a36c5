/*
 * Apollo adapter for the batched podcast-episode reaction mutation's variables. It writes one
 * field, input, as a JSON array of objects, each written by EpisodeReactionInputAdapter.
 */
package app.reaction

import app.graphql.adapter2.EpisodeReactionInputAdapter
import app.reaction.operations.PodcastEpisodeBatchedReactionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * Serializes the mutation's only variable, the input list. This adapter only writes.
 */
object PodcastEpisodeBatchedReactionMutationAdapter : Adapter<PodcastEpisodeBatchedReactionMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PodcastEpisodeBatchedReactionMutation {
    // Reading this type from JSON is not supported, so the call fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PodcastEpisodeBatchedReactionMutation) {
    // toJson opens and closes no object itself, so the caller must already have begun one. The
    // name goes first, then its value.
    writer.name("input")
    // obj() wraps each element in a JSON object and list() writes value.input as an array of them.
    EpisodeReactionInputAdapter.obj().list().toJson(writer, customScalarAdapters, value.input)
  }
}
