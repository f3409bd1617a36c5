/*
 * Reads and writes the AsPodcastEpisode shape of CarThirdTabQuery, which is a __typename plus a
 * podcast-episode fragment stored in the same JSON object. fromJson scans only for __typename,
 * rewinds, and passes the whole object through the private FragmentsAdapter to
 * CarPodcastEpisodeGraphqlFragmentAdapter. toJson emits __typename first and then lets the
 * fragment adapter add its own fields to that object.
 */
package app.graphql.adapter3

import app.car2.CarThirdTabQuery
import app.graphql.adapters5.CarPodcastEpisodeGraphqlFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PlayerController : Adapter<CarThirdTabQuery.AsPodcastEpisode> {
  /**
   * A rewindable reader is required here. A missing __typename is reported by the !! only after
   * the fragment read has finished, since the fragment is read first.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarThirdTabQuery.AsPodcastEpisode {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read from the start of the same object.
    reader.rewind()
    val fragments = FragmentsAdapter.fromJson(reader, customScalarAdapters)
    return CarThirdTabQuery.AsPodcastEpisode(
      __typename = typename!!,
      fragments = fragments
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarThirdTabQuery.AsPodcastEpisode) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    FragmentsAdapter.toJson(writer, customScalarAdapters, value.fragments)
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  /**
   * The rewind on entry puts the reader back at the object's first name, so the fragment adapter
   * sees every field regardless of where the __typename scan stopped.
   */
  private object FragmentsAdapter : Adapter<CarThirdTabQuery.AsPodcastEpisode.Fragments> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarThirdTabQuery.AsPodcastEpisode.Fragments {
      reader.rewind()
      val carPodcastEpisodeGraphqlFragment = CarPodcastEpisodeGraphqlFragmentAdapter.fromJson(reader, customScalarAdapters)
      return CarThirdTabQuery.AsPodcastEpisode.Fragments(
        carPodcastEpisodeGraphqlFragment = carPodcastEpisodeGraphqlFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarThirdTabQuery.AsPodcastEpisode.Fragments) {
      CarPodcastEpisodeGraphqlFragmentAdapter.toJson(writer, customScalarAdapters, value.carPodcastEpisodeGraphqlFragment)
    }
  }
}
