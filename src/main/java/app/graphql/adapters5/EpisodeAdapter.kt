/*
 * Converts a JSON object into NewsEpisodeBase.Episode, which holds only __typename plus an
 * EpisodeAdapter2 fragment read from the same object. fromJson reads __typename, rewinds, and
 * passes the reader to the private fragments adapter. toJson writes __typename and then the
 * fragment's fields into the object the caller opened. Because the reader must support rewind,
 * EpisodeSegmentsAdapter wraps this adapter with obj(true).
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EpisodeAdapter : Adapter<NewsEpisodeBase.Episode> {
  /**
   * Only __typename is selected here; other fields are skipped in this pass and are read by the
   * fragment pass after the rewind.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NewsEpisodeBase.Episode {
    var _typename: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Fragment fields live in the same object, so read it again from the start
    reader.rewind()
    val _episodeFragments = EpisodeFragmentsAdapter.fromJson(reader, customScalarAdapters)

    // __typename is required. The !! throws when it was absent.
    return NewsEpisodeBase.Episode(
      __typename = _typename!!,
      fragments = _episodeFragments
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NewsEpisodeBase.Episode
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name is written before the fragment, so its fields merge into the same object as
    // __typename.
    EpisodeFragmentsAdapter.toJson(writer, customScalarAdapters, value.fragments)
  }

  private object EpisodeFragmentsAdapter : Adapter<NewsEpisodeBase.Episode.Fragments> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NewsEpisodeBase.Episode.Fragments {
      // Rewinds again so EpisodeAdapter2 starts from the first field, whatever position the reader
      // was left in.
      reader.rewind()
      val _episodeBase = EpisodeAdapter2.fromJson(reader, customScalarAdapters)

      return NewsEpisodeBase.Episode.Fragments(
        episodeBase = _episodeBase
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NewsEpisodeBase.Episode.Fragments
    ) {
      EpisodeAdapter2.toJson(writer, customScalarAdapters, value.episodeBase)
    }
  }
}
