/*
 * Maps one entry of the episodes list in the episodes-by-id query by making two passes over the
 * same JSON object. The first pass picks out __typename. Then the object is rewound and read again
 * as the podcast-episode fragment by a nested adapter. The two-pass read needs a rereadable
 * object, which EpisodesDataAdapter provides through obj(true). toJson writes __typename and then
 * lets the fragment adapter add its fields to the same object, with no nested object for the
 * fragment.
 */
package app.graphql.adapter3

import app.car2.CarPodcastEpisodesByIdQuery
import app.graphql.adapters5.CarPodcastEpisodeGraphqlFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EpisodeAdapter : Adapter<CarPodcastEpisodesByIdQuery.Episode> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CarPodcastEpisodesByIdQuery.Episode {
    var typename: String? = null
    // Loops until selectName reports -1 at the end of the object, skipping unknown fields along
    // the way.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val fragments = EpisodeDataAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename makes the !! throw a NullPointerException.
    return CarPodcastEpisodesByIdQuery.Episode(
      __typename = typename!!,
      fragments = fragments
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CarPodcastEpisodesByIdQuery.Episode
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    EpisodeDataAdapter.toJson(writer, customScalarAdapters, value.fragments)
  }

  private object EpisodeDataAdapter :
      Adapter<CarPodcastEpisodesByIdQuery.Episode.Fragments> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CarPodcastEpisodesByIdQuery.Episode.Fragments {
      // Rewinds on its own, so it reads from the first field whether or not the caller has already
      // rewound.
      reader.rewind()
      val carPodcastEpisodeGraphqlFragment =
          CarPodcastEpisodeGraphqlFragmentAdapter.fromJson(reader, customScalarAdapters)
      return CarPodcastEpisodesByIdQuery.Episode.Fragments(
        carPodcastEpisodeGraphqlFragment = carPodcastEpisodeGraphqlFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CarPodcastEpisodesByIdQuery.Episode.Fragments
    ) {
      CarPodcastEpisodeGraphqlFragmentAdapter.toJson(writer, customScalarAdapters,
          value.carPodcastEpisodeGraphqlFragment)
    }
  }
}
