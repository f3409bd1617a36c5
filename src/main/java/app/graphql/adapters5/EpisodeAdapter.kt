package app.graphql.adapters5

import f9.Adapter
import f9.CustomScalarAdapters
import f9.StringAdapter
import j9.JsonReader
import j9.JsonWriter

/**
 * Reads an episode reference: __typename plus fragment fields that sit in the same JSON object.
 */
object EpisodeAdapter : Adapter<NewsEpisodeBase.EpisodeRef> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NewsEpisodeBase.EpisodeRef {
    var _typename: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Fragment fields live in the same object, so read it again from the start
    reader.rewind()
    // The fragment adapter rewinds again itself, so both passes start at the object's first field.
    val _episodeFragments = EpisodeFragmentsAdapter.fromJson(reader, customScalarAdapters)

    // typename is required. The !! throws when it was absent.
    return NewsEpisodeBase.EpisodeRef(
      typename = _typename!!,
      episodeFragments = _episodeFragments
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NewsEpisodeBase.EpisodeRef
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // Fragment fields are written flat into the same object after __typename, with no key of their
    // own, mirroring how they are read.
    EpisodeFragmentsAdapter.toJson(writer, customScalarAdapters, value.episodeFragments)
  }

  private object EpisodeFragmentsAdapter : Adapter<NewsEpisodeBase.EpisodeRef.EpisodeFragments> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NewsEpisodeBase.EpisodeRef.EpisodeFragments {
      // Rewinds on its own, so the result does not depend on how far the caller had read.
      reader.rewind()
      val _episodeBase = EpisodeAdapter2.fromJson(reader, customScalarAdapters)

      return NewsEpisodeBase.EpisodeRef.EpisodeFragments(
        episodeBase = _episodeBase
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NewsEpisodeBase.EpisodeRef.EpisodeFragments
    ) {
      EpisodeAdapter2.toJson(writer, customScalarAdapters, value.episodeBase)
    }
  }
}
