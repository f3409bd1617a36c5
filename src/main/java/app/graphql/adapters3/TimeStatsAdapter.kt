package app.graphql.adapters3

import app.di.ListenTrackingBatchMutation.PodcastEpisodeListenBatch
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

// JSON adapter for a batch of listened time ranges.
object TimeStatsAdapter : b_2<PodcastEpisodeListenBatch> {
    /**
     * The branch indexes below follow this order, so reordering the list means reordering the when
     * branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf<String>("fromTime", "toTime", "totalTime")

    override fun a(reader: f_2, customScalarAdapters: w_2):
        PodcastEpisodeListenBatch {
      var fromTime: Int? = null
      var toTime: Int? = null
      var totalTime: Int? = null

      while (true) {
        when (reader.B1(RESPONSE_NAMES)) {
          0 -> fromTime = d_2.b.a(reader, customScalarAdapters)
          1 -> toTime = d_2.b.a(reader, customScalarAdapters)
          2 -> totalTime = d_2.b.a(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each !! throws NullPointerException when that field was absent, so a batch needs all three
      // times.
      return PodcastEpisodeListenBatch(
            fromTime = fromTime!!,
            toTime = toTime!!,
            totalTime = totalTime!!
            )
    }

    override fun b(
      writer: g_2,
      customScalarAdapters: w_2,
      `value`: PodcastEpisodeListenBatch
    ) {
      // Keys are written with the same literals as RESPONSE_NAMES.
      writer.C0("fromTime")
      d_2.b.b(writer, customScalarAdapters, value.fromTime)

      writer.C0("toTime")
      d_2.b.b(writer, customScalarAdapters, value.toTime)

      writer.C0("totalTime")
      d_2.b.b(writer, customScalarAdapters, value.totalTime)
    }
}
