/*
 * Decodes one item of the first-tab query whose concrete type is known only from __typename. After
 * reading that name, the adapter tests it against Podcast, Audiobook and PodcastEpisode in turn.
 * For each match it rewinds and reads the object again with that type's adapter. Each test names a
 * single type, so at most one variant is filled and the others stay null; for example, a
 * __typename of "Audiobook" fills only asAudiobook. toJson writes __typename and then each
 * non-null variant into the same object.
 */
package app.graphql.adapter3

import app.car2.CarFirstTabQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object MediaItemAdapter2 : Adapter<CarFirstTabQuery.Item> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CarFirstTabQuery.Item {
    var asPodcastEpisode: CarFirstTabQuery.AsPodcastEpisode? = null
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An item whose typename is outside the three types is still returned, with all three variants
    // null.
    if (typename != null) {
      val condition = possibleTypes("Podcast")
      val conditionVariables = customScalarAdapters.adapterContext.variables()
      val conditionExecutionContext = customScalarAdapters.adapterContext
      // The condition holds when typename is one of the listed possible types, which here is only
      // Podcast.
      val asPodcast = if (condition.evaluate(conditionVariables, typename,
              conditionExecutionContext,
          null)) {
        // Each matching branch rewinds first, because the name loop left the reader at the end of
        // the object.
        reader.rewind()
        PodcastSummaryAdapter.fromJson(reader, customScalarAdapters)
      } else null

      val asAudiobook = if (possibleTypes("Audiobook").evaluate(
              customScalarAdapters.adapterContext.variables(), typename,
              customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        TypedFragmentAdapter.fromJson(reader, customScalarAdapters)
      } else null

      if (possibleTypes("PodcastEpisode").evaluate(
              customScalarAdapters.adapterContext.variables(), typename,
              customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        asPodcastEpisode = ContentWrapperAdapter.fromJson(reader, customScalarAdapters)
      }

      return CarFirstTabQuery.Item(
        __typename = typename,
        asPodcast = asPodcast,
        asAudiobook = asAudiobook,
        asPodcastEpisode = asPodcastEpisode
      )
    } else {
      throw kotlin.IllegalStateException("__typename was not found")
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CarFirstTabQuery.Item
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.asPodcast != null) {
      PodcastSummaryAdapter.toJson(writer, customScalarAdapters, value.asPodcast)
    }

    if (value.asAudiobook != null) {
      TypedFragmentAdapter.toJson(writer, customScalarAdapters, value.asAudiobook)
    }

    if (value.asPodcastEpisode != null) {
      ContentWrapperAdapter.toJson(writer, customScalarAdapters, value.asPodcastEpisode)
    }
  }
}
