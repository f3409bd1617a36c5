/*
 * Writes a ReactionPodcastEpisodeInput as three JSON fields in a fixed order (emojiId, episodeId,
 * reactedAt), and refuses to read one back.
 */
package app.graphql.adapter2

import app.model3.ReactionPodcastEpisodeInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EpisodeReactionInputAdapter : Adapter<ReactionPodcastEpisodeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ReactionPodcastEpisodeInput {
    // Parsing fails at once because this type is only ever sent as input.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ReactionPodcastEpisodeInput
  ) {
    // Only names and values are written here, so the enclosing JSON object must already be open on
    // the writer.
    writer.name("emojiId")
    StringAdapter.toJson(writer, customScalarAdapters, value.emojiId)

    writer.name("episodeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.episodeId)

    writer.name("reactedAt")
    // reactedAt goes through IntAdapter, so it is emitted as a JSON number, unlike the two string
    // ids.
    IntAdapter.toJson(writer, customScalarAdapters, value.reactedAt)
  }
}
