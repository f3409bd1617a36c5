package graphql.adapters

import app.graphql.adapters.PodcastAdapter
import app.homefeed3.HomeFeedQuery.Podcast
import f9.Adapter
import f9.CustomScalarAdapters
import f9.StringAdapter
import j9.JsonReader
import j9.JsonWriter

/**
 * Reads "__typename" by name, then rereads the whole object through the podcast fragment adapter.
 */
object PodcastRefAdapter : Adapter<Podcast> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Podcast {
    var __typename: String? = null

    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          reader.rewind()

          var _fragments: Podcast.PodcastFragments? = null
          _fragments = PodcastRefFragmentAdapter.fromJson(reader, customScalarAdapters)

          return Podcast(
            __typename = __typename!!,
            fragments = _fragments!!
          )
        }
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Podcast,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // Fragment fields are written flat into the same object, not under a name of their own.
    PodcastRefFragmentAdapter.toJson(writer, customScalarAdapters, value.fragments)
  }

  private object PodcastRefFragmentAdapter : Adapter<Podcast.PodcastFragments> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Podcast.PodcastFragments {
      reader.rewind()
      val podcastFragment = PodcastAdapter.fromJson(reader, customScalarAdapters)
      return Podcast.PodcastFragments(podcastFragment = podcastFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Podcast.PodcastFragments,
    ) {
      PodcastAdapter.toJson(writer, customScalarAdapters, value.podcastFragment)
    }
  }
}
