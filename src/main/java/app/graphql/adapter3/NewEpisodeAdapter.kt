/*
 * Handles one element of the newEpisodes list in the first-tab query. Decoding reads the object
 * twice: once to pick up __typename, and again after a rewind, through a private adapter that
 * builds the podcast-episode fragment from all of the object's fields. Because of the rewind the
 * reader must be buffered, and HomeFeedAdapter wraps this adapter in obj(true) for that reason.
 * Encoding puts __typename and the fragment's fields side by side in one object.
 */
package app.graphql.adapter3

import app.car2.CarFirstTabQuery
import app.graphql.adapters5.CarPodcastEpisodeGraphqlFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NewEpisodeAdapter : Adapter<CarFirstTabQuery.NewEpisode> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CarFirstTabQuery.NewEpisode {
    var typename: String? = null
    // The loop exits only when selectName returns -1 at the object's end, after skipping the
    // fields it does not list.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val fragments = NewEpisodeFragmentAdapter.fromJson(reader, customScalarAdapters)
    // __typename is required, and if it was absent the !! throws.
    return CarFirstTabQuery.NewEpisode(
      __typename = typename!!,
      fragments = fragments
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CarFirstTabQuery.NewEpisode
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    NewEpisodeFragmentAdapter.toJson(writer, customScalarAdapters, value.fragments)
  }

  private object NewEpisodeFragmentAdapter :
      Adapter<CarFirstTabQuery.NewEpisode.NewEpisodeFragments> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CarFirstTabQuery.NewEpisode.NewEpisodeFragments {
      // This second rewind does no harm when the reader is already at the start.
      reader.rewind()
      val carPodcastEpisodeGraphqlFragment =
          CarPodcastEpisodeGraphqlFragmentAdapter.fromJson(reader, customScalarAdapters)
      return CarFirstTabQuery.NewEpisode.NewEpisodeFragments(
        carPodcastEpisodeGraphqlFragment = carPodcastEpisodeGraphqlFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CarFirstTabQuery.NewEpisode.NewEpisodeFragments
    ) {
      CarPodcastEpisodeGraphqlFragmentAdapter.toJson(writer, customScalarAdapters,
          value.carPodcastEpisodeGraphqlFragment)
    }
  }
}
