/*
 * Serialises the variables of the episodes-by-id query. The adapter only writes, and reading
 * throws IllegalStateException. podcastId, offset and limit are always written, in that order.
 * Whether sorting is written depends on its Optional state.
 */
package app.graphql.adapter3

import app.car2.CarPodcastEpisodesByIdQuery
import app.graphql.adapter2.PlayerKindAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object EpisodesQueryInputAdapter : Adapter<CarPodcastEpisodesByIdQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CarPodcastEpisodesByIdQuery {
    throw kotlin.IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CarPodcastEpisodesByIdQuery
  ) {
    writer.name("podcastId")
    StringAdapter.toJson(writer, customScalarAdapters, value.podcastId)

    writer.name("offset")
    IntAdapter.toJson(writer, customScalarAdapters, value.offset)

    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)

    // Only a present value is written; an absent one is left out of the variables.
    if (value.sorting is Optional.Present) {
      writer.name("sorting")
      // nullable() lets a present null be written as JSON null, and present() unwraps the
      // Optional.Present before PlayerKindAdapter writes the value. The explicit cast restates the
      // check above.
      PlayerKindAdapter.nullable().present().toJson(writer, customScalarAdapters,
          (value.sorting as Optional.Present))
    }
  }
}
