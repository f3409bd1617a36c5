/*
 * Converts the PodcastEpisode branch of the first-tab query between JSON and its model. Parsing
 * reads __typename, then rewinds the same object and hands it whole to a nested adapter, which
 * builds the episode fragment. Both reads depend on the reader being able to return to the start
 * of the current object. Writing mirrors this: __typename first, then the fragment's fields in the
 * same object.
 */
package app.graphql.adapter3

import app.car2.CarFirstTabQuery
import app.graphql.adapters5.CarPodcastEpisodeGraphqlFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContentWrapperAdapter : Adapter<CarFirstTabQuery.AsPodcastEpisode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarFirstTabQuery.AsPodcastEpisode {
    var typename: String? = null
    while (true) {
      // Only __typename is picked out here; the loop ends at the first selectName result that
      // matches no branch, leaving other fields for the fragment.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The scan above has moved through the object, so it is rewound for the fragment adapter.
    reader.rewind()
    val fragments = ContentFragmentAdapter.fromJson(reader, customScalarAdapters)
    // typename!! throws NullPointerException when the response had no __typename.
    return CarFirstTabQuery.AsPodcastEpisode(
      __typename = typename!!,
      fragments = fragments
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarFirstTabQuery.AsPodcastEpisode) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields follow __typename in the same JSON object; no nested object is opened.
    ContentFragmentAdapter.toJson(writer, customScalarAdapters, value.fragments)
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  private object ContentFragmentAdapter : Adapter<CarFirstTabQuery.AsPodcastEpisode.AsPodcastEpisodeFragments> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarFirstTabQuery.AsPodcastEpisode.AsPodcastEpisodeFragments {
      // Rewinds again so the fragment adapter reads from the object's first field, whatever the
      // caller has already consumed.
      reader.rewind()
      val carPodcastEpisodeGraphqlFragment = CarPodcastEpisodeGraphqlFragmentAdapter.fromJson(reader, customScalarAdapters)
      return CarFirstTabQuery.AsPodcastEpisode.AsPodcastEpisodeFragments(
        carPodcastEpisodeGraphqlFragment = carPodcastEpisodeGraphqlFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarFirstTabQuery.AsPodcastEpisode.AsPodcastEpisodeFragments) {
      CarPodcastEpisodeGraphqlFragmentAdapter.toJson(writer, customScalarAdapters, value.carPodcastEpisodeGraphqlFragment)
    }
  }
}
