/*
 * Reads and writes a home feed Podcast, whose only named field is __typename; PodcastAdapter2
 * parses everything else from the podcast fragment. fromJson reads names until the first other
 * field, rewinds, and passes the whole object to the fragment adapter. toJson writes __typename
 * and then the fragment fields into the same object.
 */
package graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters5.PodcastAdapter2
import app.homefeed3.HomeFeedQuery.Podcast

object PodcastRefAdapter : Adapter<Podcast> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Podcast {
    var __typename: String? = null

    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          // Rewinding lets PodcastAdapter2 read the object from its first field, including the
          // fields this loop already consumed.
          reader.rewind()

          var _fragments: Podcast.Fragments? = null
          _fragments = PodcastRefFragmentAdapter.fromJson(reader, customScalarAdapters)

          // __typename has to be the object's first field. Otherwise the loop exits before reading
          // it and the !! throws.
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

    PodcastRefFragmentAdapter.toJson(writer, customScalarAdapters, value.fragments)
  }

  private object PodcastRefFragmentAdapter : Adapter<Podcast.Fragments> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Podcast.Fragments {
      // Rewinds on its own as well, so it parses from the first field wherever the reader was
      // left.
      reader.rewind()
      val podcastFragment = PodcastAdapter2.fromJson(reader, customScalarAdapters)
      return Podcast.Fragments(podcastFragment = podcastFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Podcast.Fragments,
    ) {
      PodcastAdapter2.toJson(writer, customScalarAdapters, value.podcastFragment)
    }
  }
}
