/*
 * Writes the variables of ChannelEpisodesQuery: podcastId, limit and offset every time, and
 * sorting only when it was supplied. Like the other input adapters, it refuses to parse.
 */
package app.graphql.adapters3

import app.di.ChannelEpisodesQuery
import app.graphql.adapter2.PlayerKindAdapter
import app.model3.PodcastEpisodeSorting
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object PodcastEpisodesInputAdapter : Adapter<ChannelEpisodesQuery> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelEpisodesQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelEpisodesQuery) {
    writer.name("podcastId")
    StringAdapter.toJson(writer, customScalarAdapters, value.podcastId)

    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)

    writer.name("offset")
    IntAdapter.toJson(writer, customScalarAdapters, value.offset)

    // Optional.Absent omits the sorting key entirely, while Optional.Present(null) writes an
    // explicit null through nullable(). present() unwraps the Present before PlayerKindAdapter
    // writes a non-null value, and this is-check guarantees the cast below succeeds.
    if (value.sorting is Optional.Present) {
      writer.name("sorting")
      PlayerKindAdapter.nullable().present().toJson(writer, customScalarAdapters, value.sorting as Optional.Present<PodcastEpisodeSorting?>)
    }
  }
}
