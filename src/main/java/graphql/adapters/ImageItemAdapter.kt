/*
 * Reads and writes a home feed PodcastEpisode in Apollo JSON: two named fields plus fragment data
 * that EpisodeAdapter2 handles. fromJson reads __typename and image until it meets any other
 * field, then rewinds so the fragment adapter parses the whole object from its start. toJson
 * writes the two fields and then lets EpisodeAdapter2 add its own fields to the same open object.
 */
package graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapters5.EpisodeAdapter2
import app.homefeed3.HomeFeedQuery.PodcastEpisode
import app.homefeed3.HomeFeedQuery.Image

object ImageItemAdapter : Adapter<PodcastEpisode> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "image")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PodcastEpisode {
    var __typename: String? = null
    var image: Image? = null

    loop@while (true) {
      // selectName returns the index in RESPONSE_NAMES, or -1 for an unlisted name or the end of
      // the object.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> image =
            ThemeColorWrapperAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> {
          reader.rewind()

          var _fragments: PodcastEpisode.Fragments? = null
          _fragments = ImageItemFragmentAdapter.fromJson(reader, customScalarAdapters)

          // __typename and image must come before any other field. Otherwise the loop stops early
          // and the !! throws NullPointerException.
          return PodcastEpisode(
            __typename = __typename!!,
            image = image!!,
            fragments = _fragments!!
          )
        }
      }
    }
  }

  /**
   * Only names and values are written here. Opening and closing the object is left to the caller,
   * and the fragment's fields land in that same object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PodcastEpisode,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("image")
    ThemeColorWrapperAdapter.obj().toJson(writer, customScalarAdapters,
        value.image)

    ImageItemFragmentAdapter.toJson(writer, customScalarAdapters, value.fragments)
  }

  /**
   * Wraps the EpisodeAdapter2 result in the Fragments holder that PodcastEpisode carries.
   */
  private object ImageItemFragmentAdapter : Adapter<PodcastEpisode.Fragments> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PodcastEpisode.Fragments {
      // Rewound again so EpisodeAdapter2 starts at the object's first field.
      reader.rewind()
      val episodeBase = EpisodeAdapter2.fromJson(reader, customScalarAdapters)
      return PodcastEpisode.Fragments(episodeBase = episodeBase)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PodcastEpisode.Fragments,
    ) {
      EpisodeAdapter2.toJson(writer, customScalarAdapters, value.episodeBase)
    }
  }
}
