package app.adapters2

import app.graphql.adapters5.EpisodeFragmentAdapter2
import app.queue2.GetPlayerQueueQuery
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

object PodcastEpisodeAdapter : b_2<GetPlayerQueueQuery.AsPodcastEpisode> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename first. A missing __typename fails later at the !!, after the fragment has
     * already been read.
     */
    override fun a(reader: f_2, customScalarAdapters: w_2):
            GetPlayerQueueQuery.AsPodcastEpisode {
        var typename: String? = null

        while (true) {
            when (reader.B1(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters) as String
                else -> break
            }
        }

        // The episode fragment is read from the same reader once the loop ends. n() is called here
        // and again inside PodcastEpisodeFragmentAdapter.a before EpisodeFragmentAdapter2 reads.
        reader.n()
        val fragments = PodcastEpisodeFragmentAdapter.a(reader, customScalarAdapters)

        return GetPlayerQueueQuery.AsPodcastEpisode(
                typename!!,
                fragments
        )
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: GetPlayerQueueQuery.AsPodcastEpisode
    ) {
        writer.C0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        // The episode fragment's fields follow __typename directly in the same object, with no key
        // in between.
        PodcastEpisodeFragmentAdapter.b(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Private wrapper that only passes the single podcastEpisodeGraphqlFragment to
     * EpisodeFragmentAdapter2.
     */
    private object PodcastEpisodeFragmentAdapter : b_2<GetPlayerQueueQuery.AsPodcastEpisode.AsPodcastEpisodeFragments> {
        override fun a(reader: f_2, customScalarAdapters: w_2):
                GetPlayerQueueQuery.AsPodcastEpisode.AsPodcastEpisodeFragments {
            reader.n()
            val podcastEpisodeGraphqlFragment = EpisodeFragmentAdapter2.a(reader, customScalarAdapters)
            return GetPlayerQueueQuery.AsPodcastEpisode.AsPodcastEpisodeFragments(
                    podcastEpisodeGraphqlFragment
            )
        }

        override fun b(
            writer: g_2,
            customScalarAdapters: w_2,
            value: GetPlayerQueueQuery.AsPodcastEpisode.AsPodcastEpisodeFragments
        ) {
            EpisodeFragmentAdapter2.b(writer, customScalarAdapters,
                    value.podcastEpisodeGraphqlFragment)
        }
    }
}
