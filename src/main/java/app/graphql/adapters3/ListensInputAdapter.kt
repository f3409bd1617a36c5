/*
 * Writes the variables of ListenTrackingBatchMutation as two JSON arrays, "audiobooksListens" and
 * "podcastEpisodeListens". Each element is written by an input adapter from the adapter2 package,
 * wrapped in obj() and list(). Reading is not supported: fromJson always throws, so this adapter
 * only serializes variables.
 */
package app.graphql.adapters3

import app.di.ListenTrackingBatchMutation
import app.graphql.adapter2.AudiobookProgressInputAdapter
import app.graphql.adapter2.EpisodeProgressInputAdapter
import app.model3.AudiobookListenBatchInput
import app.model3.PodcastEpisodeListenBatchInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

// Writes the variables of the listen tracking mutation; it is never read back.
object ListensInputAdapter : Adapter<ListenTrackingBatchMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListenTrackingBatchMutation {
      // Throws on every call, whatever the reader holds.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListenTrackingBatchMutation
    ) {
      writer.name("audiobooksListens")
      // obj() writes each element as a JSON object and list() writes them together as an array, so
      // two audiobook inputs become an array of two objects. The cast fixes the element type that
      // the list adapter expects.
      AudiobookProgressInputAdapter.obj().list().toJson(writer, customScalarAdapters,
            value.audiobooksListens as List<AudiobookListenBatchInput>)
      writer.name("podcastEpisodeListens")
      EpisodeProgressInputAdapter.obj().list().toJson(writer, customScalarAdapters,
            value.podcastEpisodeListens as List<PodcastEpisodeListenBatchInput>)
    }
}
