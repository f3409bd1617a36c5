/*
 * Reads and writes HomeFeedQuery.AsNewsEpisode, the news-episode variant of a feed item. fromJson
 * collects __typename and the optional episode object in one pass. It then rewinds so that
 * EpisodeSegmentsAdapter, called through the private fragment adapter, can read its fields from
 * the same JSON object. toJson writes __typename and episode, then lets the fragment adapter
 * append its fields into that same object, which keeps the flat shape that fromJson expects.
 */
package graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.adapters5.EpisodeSegmentsAdapter
import app.homefeed3.HomeFeedQuery

object EpisodeAdapter : Adapter<HomeFeedQuery.AsNewsEpisode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HomeFeedQuery.AsNewsEpisode {
    var __typename: String? = null
    // Null both when the key is absent and when the JSON value is null, because the adapter is
    // wrapped with nullable().
    var episode: HomeFeedQuery.Episode? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // Only the two names in RESPONSE_NAMES are captured in this loop; the fragment's fields
        // are read after the rewind below.
        1 -> episode = ImageHolderAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // rewind so the fragment fields are read from the same object
    reader.rewind()
    val fragments = EpisodeFragmentAdapter.fromJson(reader, customScalarAdapters)
    return HomeFeedQuery.AsNewsEpisode(
      __typename = __typename!!,
      episode = episode,
      fragments = fragments
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: HomeFeedQuery.AsNewsEpisode) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("episode")
    ImageHolderAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.episode)
    EpisodeFragmentAdapter.toJson(writer, customScalarAdapters, value.fragments)
  }

  private object EpisodeFragmentAdapter : Adapter<HomeFeedQuery.AsNewsEpisode.Fragments> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomeFeedQuery.AsNewsEpisode.Fragments {
      // Rewinds again so EpisodeSegmentsAdapter starts at the first field, regardless of where the
      // caller left the reader.
      reader.rewind()
      return HomeFeedQuery.AsNewsEpisode.Fragments(
        newsEpisodeBase = EpisodeSegmentsAdapter.fromJson(reader, customScalarAdapters)
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: HomeFeedQuery.AsNewsEpisode.Fragments) {
      EpisodeSegmentsAdapter.toJson(writer, customScalarAdapters, value.newsEpisodeBase)
    }
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename", "episode")
}
