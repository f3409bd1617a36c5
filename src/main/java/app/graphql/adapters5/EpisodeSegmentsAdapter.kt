package app.graphql.adapters5

import f9.Adapter
import f9.CustomScalarAdapters
import f9.list
import f9.nullable
import f9.obj
import j9.JsonReader
import j9.JsonWriter

/**
 * Reads an episode reference together with its list of segments.
 */
object EpisodeSegmentsAdapter : Adapter<NewsEpisodeBase> {
  private val RESPONSE_NAMES: List<String> = listOf("episode", "segments")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NewsEpisodeBase {
    var _episode: NewsEpisodeBase.EpisodeRef? = null
    var _segments: List<AccessTokenFragmentAdapter>? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Unlike the segments, the episode object is read through obj(true), and EpisodeAdapter
        // rewinds within it. nullable() lets a JSON null episode through.
        0 ->
            _episode = EpisodeAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        1 -> _segments =
            ArticleAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // episode may stay null, but segments is required and throws through !! when absent.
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
    // The episode key is always written, as null when there is no episode.
    writer.name("episode")
    EpisodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.episode)

    writer.name("segments")
    ArticleAdapter.obj().list().toJson(writer, customScalarAdapters,
        value.segments)
  }
}
