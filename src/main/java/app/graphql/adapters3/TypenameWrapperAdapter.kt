/*
 * Parses a channel episode in two passes over the same JSON object. The first pass takes only
 * __typename; then, after rewinding, EpisodeAdapter2 reads the whole object as the episodeBase
 * fragment. Writing puts __typename and the fragment's fields side by side in one object, and the
 * reader passed in must support rewind().
 */
package app.graphql.adapters3

import app.di.ChannelEpisodesQuery
import app.graphql.adapters5.EpisodeAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameWrapperAdapter : Adapter<ChannelEpisodesQuery.ChannelEpisode> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelEpisodesQuery.ChannelEpisode {

    var typename: String? = null

    // __typename is the only key this pass looks for, and the rest of the object is left to the
    // fragment pass.
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // The fragments read the same object again from its start
    reader.rewind()
    val fragments = FragmentHolderAdapter.fromJson(reader, customScalarAdapters)

    return ChannelEpisodesQuery.ChannelEpisode(typename!!, fragments)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelEpisodesQuery.ChannelEpisode) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // There is no beginObject here: the fragment fields join __typename in the object the caller
    // already has open.
    FragmentHolderAdapter.toJson(writer, customScalarAdapters, value.fragments)
  }

  private object FragmentHolderAdapter : Adapter<ChannelEpisodesQuery.ChannelEpisode.EpisodeFragments> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelEpisodesQuery.ChannelEpisode.EpisodeFragments {
      // Rewinds again on its own, so it starts from the object's beginning whether or not the
      // caller already rewound.
      reader.rewind()
      val episodeBase = EpisodeAdapter2.fromJson(reader, customScalarAdapters)
      return ChannelEpisodesQuery.ChannelEpisode.EpisodeFragments(
        episodeBase = episodeBase,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelEpisodesQuery.ChannelEpisode.EpisodeFragments) {
      EpisodeAdapter2.toJson(writer, customScalarAdapters, value.episodeBase)
    }
  }
}
