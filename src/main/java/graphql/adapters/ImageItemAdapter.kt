package graphql.adapters

import app.graphql.adapters.EpisodeAdapter
import app.homefeed3.HomeFeedQuery.PodcastEpisode
import app.homefeed3.HomeFeedQuery.PodcastEpisodeImage
import f9.Adapter
import f9.CustomScalarAdapters
import f9.StringAdapter
import f9.obj
import j9.JsonReader
import j9.JsonWriter

/**
 * Same pattern as PodcastRefAdapter, but "image" is also read by name before the episode fragment
 * rereads the object.
 */
object ImageItemAdapter : Adapter<PodcastEpisode> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "image")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PodcastEpisode {
    var __typename: String? = null
    var image: PodcastEpisodeImage? = null

    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> image =
            ThemeColorWrapperAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> {
          // Both "__typename" and "image" must come before any other field. Once this branch runs
          // they are final, and a missing one throws at its !!.
          reader.rewind()

          var _fragments: PodcastEpisode.EpisodeFragments? = null
          _fragments = ImageItemFragmentAdapter.fromJson(reader, customScalarAdapters)

          return PodcastEpisode(
            __typename = __typename!!,
            image = image!!,
            fragments = _fragments!!
          )
        }
      }
    }
  }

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

    // Episode fragment fields follow "image" flat in the same object.
    ImageItemFragmentAdapter.toJson(writer, customScalarAdapters, value.fragments)
  }

  private object ImageItemFragmentAdapter : Adapter<PodcastEpisode.EpisodeFragments> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PodcastEpisode.EpisodeFragments {
      // Rewound again so EpisodeAdapter starts at the object's first field.
      reader.rewind()
      val episodeBase = EpisodeAdapter.fromJson(reader, customScalarAdapters)
      return PodcastEpisode.EpisodeFragments(episodeBase = episodeBase)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PodcastEpisode.EpisodeFragments,
    ) {
      EpisodeAdapter.toJson(writer, customScalarAdapters, value.episodeBase)
    }
  }
}
