/*
 * Converts CarPodcastEpisodeGraphqlFragment to and from JSON. Reading scans the object once for
 * __typename and isNew. It then rewinds the reader so FragmentsAdapter can scan the same object
 * again and pass it to EpisodeFragmentAdapter2 for the nested episode data. Writing puts both
 * fields into an object the caller has already opened, then lets the nested adapter add its fields
 * to that same object.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CarPodcastEpisodeGraphqlFragmentAdapter : Adapter<CarPodcastEpisodeGraphqlFragment> {
  /**
   * selectName returns an index into this list, and the when branches below match on that index,
   * so the order here matters.
   */
  private val RESPONSE_NAMES = listOf("__typename", "isNew")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): CarPodcastEpisodeGraphqlFragment {
    var __typename: String? = null
    var isNew: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> isNew = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding restarts the current object, so the fragment read also sees the fields this loop
    // just consumed.
    reader.rewind()
    val fragments = FragmentsAdapter.fromJson(reader, customScalarAdapters)

    // A missing __typename makes this throw NullPointerException, while a missing isNew just stays
    // null.
    return CarPodcastEpisodeGraphqlFragment(__typename!!, isNew, fragments)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CarPodcastEpisodeGraphqlFragment
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("isNew")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters,
        value.isNew)
    FragmentsAdapter.toJson(writer, customScalarAdapters, value.fragments)
  }

  private object FragmentsAdapter : Adapter<CarPodcastEpisodeGraphqlFragment.Fragments> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CarPodcastEpisodeGraphqlFragment.Fragments {
      // Rewinds again so the nested adapter starts at the object's first name, whatever its caller
      // has already read.
      reader.rewind()
      val podcastEpisodeGraphqlFragment = EpisodeFragmentAdapter2.fromJson(reader,
          customScalarAdapters)
      return CarPodcastEpisodeGraphqlFragment.Fragments(podcastEpisodeGraphqlFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CarPodcastEpisodeGraphqlFragment.Fragments
    ) {
      EpisodeFragmentAdapter2.toJson(writer, customScalarAdapters,
          value.podcastEpisodeGraphqlFragment)
    }
  }
}
