/*
 * Maps the Podcast branch of the first-tab query: four required strings and an optional
 * podcastType. Fields are matched by their position in RESPONSE_NAMES, and toJson writes them back
 * in that same order, so the list, the branch numbers and the writes must change together.
 */
package app.graphql.adapter3

import app.car2.CarFirstTabQuery
import app.graphql.adapter2.AudiobookIdAdapter
import app.model3.PodcastType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object PodcastSummaryAdapter : Adapter<CarFirstTabQuery.AsPodcast> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarFirstTabQuery.AsPodcast {
    var typename: String? = null
    var id: String? = null
    var title: String? = null
    var coverImageUrl: String? = null
    var podcastType: PodcastType? = null
    while (true) {
      // The loop ends at the first selectName result that matches no branch; a field never seen
      // keeps its null start value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> coverImageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        // podcastType goes through AudiobookIdAdapter wrapped in nullable(), so a JSON null gives
        // a null podcastType; an absent field also leaves it null, unlike the other four.
        4 -> podcastType = AudiobookIdAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // __typename, id, title and coverImageUrl are required; if any one is missing, its `!!` throws
    // NullPointerException.
    return CarFirstTabQuery.AsPodcast(
      __typename = typename!!,
      id = id!!,
      title = title!!,
      coverImageUrl = coverImageUrl!!,
      podcastType = podcastType
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarFirstTabQuery.AsPodcast) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("coverImageUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.coverImageUrl)
    // podcastType is written even when null, as a JSON null, so every output object carries all
    // five names.
    writer.name("podcastType")
    AudiobookIdAdapter.nullable().toJson(writer, customScalarAdapters, value.podcastType)
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "title", "coverImageUrl", "podcastType")
}
