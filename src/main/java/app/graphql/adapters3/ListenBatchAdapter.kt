/*
 * Converts the result of ListenTrackingBatchMutation, which carries two required lists. One holds
 * the audiobook listen batch entries, each handled by TimeRangeAdapter. The other holds the
 * podcast episode entries, each handled by TimeStatsAdapter. Both go through obj().list(), so
 * every element is its own JSON object inside a JSON array. Writing emits both keys in a fixed
 * order, while reading matches them by name in either order.
 */
package app.graphql.adapters3

import app.di.ListenTrackingBatchMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object ListenBatchAdapter : Adapter<ListenTrackingBatchMutation.ListenTrackingData> {
    /**
     * Each name's position here is what selectName returns, so 0 means the audiobook list and 1
     * the episode list. Reordering this list without changing the when branches below would swap
     * the two.
     */
    private val FIELD_NAMES = listOf(
        "audiobookTrackingListenCreateBatch",
        "podcastEpisodeTrackingListenCreateBatch"
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ListenTrackingBatchMutation.ListenTrackingData
    ) {
        writer.name("audiobookTrackingListenCreateBatch")
        TimeRangeAdapter.obj().list().toJson(
            writer,
            customScalarAdapters,
            value.audiobookTrackingListenCreateBatch
        )
        writer.name("podcastEpisodeTrackingListenCreateBatch")
        TimeStatsAdapter.obj().list().toJson(
            writer,
            customScalarAdapters,
            value.podcastEpisodeTrackingListenCreateBatch
        )
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ListenTrackingBatchMutation.ListenTrackingData {
        // These are declared in the opposite order to FIELD_NAMES, which does not matter because
        // each branch assigns by name. Both must be set before the return, or its !! throws.
        var podcastEpisodeTrackingListenCreateBatch: List<ListenTrackingBatchMutation.PodcastEpisodeListenBatch>? =
            null
        var audiobookTrackingListenCreateBatch: List<ListenTrackingBatchMutation.AudiobookListenBatch>? =
            null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> audiobookTrackingListenCreateBatch =
                    TimeRangeAdapter.obj().list().fromJson(
                        reader,
                        customScalarAdapters
                    )
                1 -> podcastEpisodeTrackingListenCreateBatch =
                    TimeStatsAdapter.obj().list().fromJson(
                        reader,
                        customScalarAdapters
                    )
                else -> break
            }
        }

        return ListenTrackingBatchMutation.ListenTrackingData(
            audiobookTrackingListenCreateBatch = audiobookTrackingListenCreateBatch!!,
            podcastEpisodeTrackingListenCreateBatch = podcastEpisodeTrackingListenCreateBatch!!
        )
    }
}
