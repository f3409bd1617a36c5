/*
 * Decodes and encodes the polymorphic ContextResource of a home feed card. fromJson reads the
 * leading __typename and tests it against the Audiobook, Podcast and PodcastEpisode conditions.
 * For each match it rewinds and lets TitledItemAdapter, CategoryAdapter or PodcastRefAdapter parse
 * the same object. toJson writes __typename and then the fields of each set variant, all into an
 * object the caller has already opened.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object ContentItemAdapter2: Adapter<HomeFeedCardBase.ContextResource> {

  /**
   * Only __typename is selected here; the remaining fields are left to the variant adapters after
   * the rewind.
   */
  private val TYPENAME_KEYS = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeFeedCardBase.ContextResource {
    var typename: String? = null
    // The loop continues only while the next key is __typename, so that key must come first in the
    // object; if another key precedes it or it is absent, typename stays null and the check below
    // throws.
    while (reader.selectName(TYPENAME_KEYS) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    if (typename == null) throw IllegalStateException("__typename was not found".toString())
    // Each matching type condition reads its fields from the start of the object again
    var audiobook: HomeFeedCardBase.AsAudiobook? = null
    if (possibleTypes("Audiobook").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      audiobook = TitledItemAdapter.fromJson(reader, customScalarAdapters)
    }
    var podcast: HomeFeedCardBase.AsPodcast? = null
    if (possibleTypes("Podcast").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      podcast = CategoryAdapter.fromJson(reader, customScalarAdapters)
    }
    var podcastEpisode: HomeFeedCardBase.AsPodcastEpisode? = null
    if (possibleTypes("PodcastEpisode").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      podcastEpisode = PodcastRefAdapter.fromJson(reader, customScalarAdapters)
    }
    return HomeFeedCardBase.ContextResource(typename, audiobook, podcast, podcastEpisode)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeFeedCardBase.ContextResource) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Each set variant appends its own fields after __typename; unmatched variants are null and
    // write nothing.
    value.asAudiobook?.let { TitledItemAdapter.toJson(writer, customScalarAdapters, it) }
    value.asPodcast?.let { CategoryAdapter.toJson(writer, customScalarAdapters, it) }
    value.asPodcastEpisode?.let { PodcastRefAdapter.toJson(writer, customScalarAdapters, it) }
  }
}
