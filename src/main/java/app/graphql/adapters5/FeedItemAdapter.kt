/*
 * Parses a feed item whose concrete kind is chosen by __typename. fromJson first scans for
 * __typename, then for each type condition that matches, rewinds the reader and lets that type's
 * fragment adapter read the whole object again. The reader must therefore support rewind, such as
 * one buffered by obj(true). toJson writes __typename and then, into the same object, the fields
 * of whichever fragment values are set.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FeedItemAdapter : Adapter<HomeFeedCardBase.Item> {
  private val RESPONSE_NAMES = listOf("__typename")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeFeedCardBase.Item {
    var _typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Other fields are skipped here; this loop only looks for __typename and breaks at the
        // object's end.
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename stops parsing with an IllegalStateException, since no type condition
    // can be tested without it.
    check(_typename != null) { "__typename was not found" }
    // Every matching inline fragment reads the object again from its start
    val podcastEpisode = if (possibleTypes("PodcastEpisode").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      app.graphql.adapters5.EpisodeFragmentAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    val audiobook = if (possibleTypes("Audiobook").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      AudiobookAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    val podcast = if (possibleTypes("Podcast").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      PodcastAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    // Each condition names one type, so at most one of the three is set, and a typename outside
    // these three leaves all of them null.
    return HomeFeedCardBase.Item(
            __typename = _typename,
            asPodcastEpisode1 = podcastEpisode,
            asAudiobook1 = audiobook,
            asPodcast1 = podcast
    )

  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeFeedCardBase.Item) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.asPodcastEpisode1 != null) {
      app.graphql.adapters5.EpisodeFragmentAdapter.toJson(writer, customScalarAdapters, value.asPodcastEpisode1)
    }
    if (value.asAudiobook1 != null) {
      AudiobookAdapter.toJson(writer, customScalarAdapters, value.asAudiobook1)
    }
    if (value.asPodcast1 != null) {
      PodcastAdapter.toJson(writer, customScalarAdapters, value.asPodcast1)
    }
  }
}
