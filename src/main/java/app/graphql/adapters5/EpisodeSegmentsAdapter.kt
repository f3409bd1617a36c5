/*
 * Converts a JSON object with an optional episode and a required list of segments into
 * NewsEpisodeBase and back. The episode object is buffered with obj(true) because EpisodeAdapter
 * rewinds the reader to read its fragment. Segments are read as a list of objects by
 * ArticleAdapter.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EpisodeSegmentsAdapter : Adapter<NewsEpisodeBase> {
  private val RESPONSE_NAMES: List<String> = listOf("episode", "segments")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NewsEpisodeBase {
    var _episode: NewsEpisodeBase.Episode? = null
    var _segments: List<NewsEpisodeBase.Segment>? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() turns a JSON null into a null episode, and a missing key also leaves _episode
        // null.
        0 ->
            _episode = EpisodeAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        1 -> _segments =
            ArticleAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // segments is required: !! throws when the key was absent, while an empty array gives an empty
    // list.
    return NewsEpisodeBase(
      episode = _episode,
      segments = _segments!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NewsEpisodeBase
  ) {
    writer.name("episode")
    EpisodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.episode)

    writer.name("segments")
    ArticleAdapter.obj().list().toJson(writer, customScalarAdapters,
        value.segments)
  }
}
