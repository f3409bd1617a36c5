/*
 * Reads and writes one continue-episode entry of the first-tab query. The outer adapter picks out
 * __typename, then hands the same JSON object to a nested adapter that fills the episode fragment.
 * Reading depends on the object being rereadable, because both passes start from its first field,
 * and HomeFeedAdapter supplies that by wrapping this adapter with obj(true). Writing emits
 * __typename followed by the fragment's own fields in one flat object.
 */
package app.graphql.adapter3

import app.car2.CarFirstTabQuery
import app.graphql.adapters5.CarPodcastEpisodeGraphqlFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContinueEpisodeAdapter : Adapter<CarFirstTabQuery.ContinueEpisode> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CarFirstTabQuery.ContinueEpisode {
    var typename: String? = null
    // selectName skips any field other than __typename and returns -1 at the end of the object,
    // which ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Moves back to the object's first field so the fragment adapter sees every field, including
    // the ones the loop skipped.
    reader.rewind()
    val fragments = ContinueEpisodeFragmentAdapter.fromJson(reader, customScalarAdapters)
    // The !! throws when the object had no __typename.
    return CarFirstTabQuery.ContinueEpisode(
      __typename = typename!!,
      fragments = fragments
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CarFirstTabQuery.ContinueEpisode
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ContinueEpisodeFragmentAdapter.toJson(writer, customScalarAdapters, value.fragments)
  }

  private object ContinueEpisodeFragmentAdapter :
      Adapter<CarFirstTabQuery.ContinueEpisode.ContinueEpisodeFragments> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CarFirstTabQuery.ContinueEpisode.ContinueEpisodeFragments {
      reader.rewind()
      val carPodcastEpisodeGraphqlFragment =
          CarPodcastEpisodeGraphqlFragmentAdapter.fromJson(reader, customScalarAdapters)
      return CarFirstTabQuery.ContinueEpisode.ContinueEpisodeFragments(
        carPodcastEpisodeGraphqlFragment = carPodcastEpisodeGraphqlFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CarFirstTabQuery.ContinueEpisode.ContinueEpisodeFragments
    ) {
      CarPodcastEpisodeGraphqlFragmentAdapter.toJson(writer, customScalarAdapters,
          value.carPodcastEpisodeGraphqlFragment)
    }
  }
}
