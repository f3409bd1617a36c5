/*
 * Converts the podcast episode variant of a home feed card, with its type name, id, title and
 * podcast id, to and from JSON. It has no nested fragment, so fromJson reads the object in a
 * single pass and never rewinds.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PodcastRefAdapter : Adapter<HomeFeedCardBase.AsPodcastEpisode> {
  private val RESPONSE_NAMES = listOf("__typename", "id", "title", "podcastId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HomeFeedCardBase.AsPodcastEpisode {
    var __typename: String? = null
    var id: String? = null
    var title: String? = null
    var podcastId: String? = null
    // The loop ends once selectName gives an index outside 0 to 3.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> podcastId = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // All four fields are required: if any one is missing from the JSON, its !! throws
    // NullPointerException.
    return HomeFeedCardBase.AsPodcastEpisode(__typename!!, id!!, title!!,
        podcastId!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HomeFeedCardBase.AsPodcastEpisode
  ) {
    // Writes only the field names and values, so the caller must open and close the surrounding
    // object.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("podcastId")
    StringAdapter.toJson(writer, customScalarAdapters, value.podcastId)
  }
}
