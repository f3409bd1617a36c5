/*
 * Converts a PodcastEpisodeListenBatch, made of three required Int fields "fromTime", "toTime" and
 * "totalTime", between JSON and the batch type. fromJson reads the keys in any order into nullable
 * locals and builds the batch only once the object ends. toJson writes them back in the fixed
 * order of RESPONSE_NAMES.
 */
package app.graphql.adapters3

import app.di.ListenTrackingBatchMutation.PodcastEpisodeListenBatch
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// JSON adapter for a batch of listened time ranges.
object TimeStatsAdapter : Adapter<PodcastEpisodeListenBatch> {
    private val RESPONSE_NAMES: List<String> = listOf<String>("fromTime", "toTime", "totalTime")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PodcastEpisodeListenBatch {
      var fromTime: Int? = null
      var toTime: Int? = null
      var totalTime: Int? = null

      while (true) {
        // For {"totalTime": 60, "fromTime": 10, "toTime": 70}, selectName returns 2, 0, 1 and then
        // an index outside the list, giving fromTime 10, toTime 70 and totalTime 60.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> fromTime = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> toTime = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> totalTime = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The three values are taken as read. Nothing checks that toTime follows fromTime or how
      // totalTime relates to them, and a missing key makes !! throw.
      return PodcastEpisodeListenBatch(
            fromTime = fromTime!!,
            toTime = toTime!!,
            totalTime = totalTime!!
            )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PodcastEpisodeListenBatch
    ) {
      writer.name("fromTime")
      IntAdapter.toJson(writer, customScalarAdapters, value.fromTime)

      writer.name("toTime")
      IntAdapter.toJson(writer, customScalarAdapters, value.toTime)

      writer.name("totalTime")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalTime)
    }
}
