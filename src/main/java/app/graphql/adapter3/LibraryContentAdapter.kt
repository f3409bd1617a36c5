package app.graphql.adapter3

import app.car2.CarSecondTabQuery
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

/**
 * Field names written by b match keys, and all three lists are required when reading.
 */
object LibraryContentAdapter : b_2<CarSecondTabQuery.Data> {
    override fun a(reader: f_2, customScalarAdapters: w_2): CarSecondTabQuery.Data {
        var followedPodcasts: List<CarSecondTabQuery.FollowedPodcast>? = null
        var addedAudiobooks: List<CarSecondTabQuery.AddedAudiobook>? = null
        var savedEpisodes: List<CarSecondTabQuery.SavedEpisode>? = null

        while (true) {
            // Branch numbers are positions in keys: 0 followedPodcasts, 1 addedAudiobooks, 2
            // savedEpisodes. Reordering keys alone would mix up the fields. Any other result ends
            // the loop, and a field seen twice keeps its last value.
            when (reader.B1(keys)) {
                0 -> followedPodcasts = d_2.a(d_2.c(PodcastSummaryAdapter2)).a(reader, customScalarAdapters)
                1 -> addedAudiobooks = d_2.a(d_2.c(PlaylistItemAdapter, true)).a(reader, customScalarAdapters)
                2 -> savedEpisodes = d_2.a(d_2.c(ItemTypenameAdapter, true)).a(reader, customScalarAdapters)
                else -> break
            }
        }

        // A list never read, or read as null, makes !! throw NullPointerException. An empty list
        // passes.
        return CarSecondTabQuery.Data(
            followedPodcasts = followedPodcasts!!,
            addedAudiobooks = addedAudiobooks!!,
            savedEpisodes = savedEpisodes!!,
        )
    }

    override fun b(writer: g_2, customScalarAdapters: w_2, value: CarSecondTabQuery.Data) {
        writer.C0("followedPodcasts")
        d_2.a(d_2.c(PodcastSummaryAdapter2)).b(writer, customScalarAdapters, value.followedPodcasts)
        writer.C0("addedAudiobooks")
        d_2.a(d_2.c(PlaylistItemAdapter, true)).b(writer, customScalarAdapters, value.addedAudiobooks)
        writer.C0("savedEpisodes")
        d_2.a(d_2.c(ItemTypenameAdapter, true)).b(writer, customScalarAdapters, value.savedEpisodes)
    }

    private val keys = listOf("followedPodcasts", "addedAudiobooks", "savedEpisodes")
}
