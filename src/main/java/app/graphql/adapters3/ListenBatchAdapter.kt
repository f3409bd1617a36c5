package app.graphql.adapters3

import app.di.ListenTrackingBatchMutation
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

object ListenBatchAdapter : b_2<ListenTrackingBatchMutation.ListenTrackingData> {
    /**
     * Index 0 is the audiobook batch and index 1 is the podcast-episode batch. The when branches
     * and the write order both follow this list.
     */
    private val FIELD_NAMES = listOf(
        "audiobookTrackingListenCreateBatch",
        "podcastEpisodeTrackingListenCreateBatch"
    )

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: ListenTrackingBatchMutation.ListenTrackingData
    ) {
        writer.C0("audiobookTrackingListenCreateBatch")
        // Audiobook entries use TimeRangeAdapter and podcast-episode entries use TimeStatsAdapter.
        // Swapping them would write each list with the other's field set.
        d_2.a(d_2.d(TimeRangeAdapter, false, 1, null)).d(
            writer,
            customScalarAdapters,
            value.audiobookTrackingListenCreateBatch
        )
        writer.C0("podcastEpisodeTrackingListenCreateBatch")
        d_2.a(d_2.d(TimeStatsAdapter, false, 1, null)).d(
            writer,
            customScalarAdapters,
            value.podcastEpisodeTrackingListenCreateBatch
        )
    }

    override fun a(
        reader: f_2,
        customScalarAdapters: w_2
    ): ListenTrackingBatchMutation.ListenTrackingData {
        // These are declared in the opposite order to FIELD_NAMES. Only the indices in the when
        // decide which list each read fills.
        var podcastEpisodeTrackingListenCreateBatch: List<ListenTrackingBatchMutation.TimeStats>? =
            null
        var audiobookTrackingListenCreateBatch: List<ListenTrackingBatchMutation.AudiobookListenBatch>? =
            null
        while (true) {
            when (reader.B1(FIELD_NAMES)) {
                0 -> audiobookTrackingListenCreateBatch =
                    d_2.a(d_2.d(TimeRangeAdapter, false, 1, null)).a(
                        reader,
                        customScalarAdapters
                    )
                1 -> podcastEpisodeTrackingListenCreateBatch =
                    d_2.a(d_2.d(TimeStatsAdapter, false, 1, null)).a(
                        reader,
                        customScalarAdapters
                    )
                else -> break
            }
        }

        // Both lists are required. A response lacking either field throws NullPointerException at
        // its !!, even if the other list arrived.
        return ListenTrackingBatchMutation.ListenTrackingData(
            audiobookTrackingListenCreateBatch = audiobookTrackingListenCreateBatch!!,
            podcastEpisodeTrackingListenCreateBatch = podcastEpisodeTrackingListenCreateBatch!!
        )
    }
}
