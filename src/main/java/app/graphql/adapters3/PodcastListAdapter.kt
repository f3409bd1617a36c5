package app.graphql.adapters3

import app.di.SearchPodcastsQuery
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

object PodcastListAdapter : b_2<SearchPodcastsQuery.SearchPodcastsData> {
    private val FIELD_NAMES = listOf("podcast")

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: SearchPodcastsQuery.SearchPodcastsData
    ) {
        writer.C0("podcast")
        d_2.a(d_2.d(EpisodesAdapter, false, 1, null)).d(writer, customScalarAdapters, value.podcast)
    }

    override fun a(
        reader: f_2,
        customScalarAdapters: w_2
    ): SearchPodcastsQuery.SearchPodcastsData {
        // Only an absent podcast field leaves this null. Then the !! below throws
        // NullPointerException instead of returning an empty result.
        var podcast: List<SearchPodcastsQuery.Podcast>? = null
        while (true) {
            when (reader.B1(FIELD_NAMES)) {
                0 -> podcast = d_2.a(d_2.d(EpisodesAdapter, false, 1, null)).a(reader, customScalarAdapters)
                else -> break
            }
        }

        return SearchPodcastsQuery.SearchPodcastsData(
            podcast = podcast!!
        )
    }
}
