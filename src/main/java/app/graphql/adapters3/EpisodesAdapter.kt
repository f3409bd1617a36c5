package app.graphql.adapters3

import app.di.SearchPodcastsQuery
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

object EpisodesAdapter : b_2<SearchPodcastsQuery.Podcast> {
    private val FIELD_NAMES = listOf("episodes")

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: SearchPodcastsQuery.Podcast
    ) {
        writer.C0("episodes")
        // Each episode goes through TypenameAdapter, which writes __typename plus the fragment
        // fields. Reading and writing use the same wrapping, so the shapes match.
        d_2.a(d_2.c(TypenameAdapter, true)).d(writer, customScalarAdapters, value.episodes)
    }

    override fun a(
        reader: f_2,
        customScalarAdapters: w_2
    ): SearchPodcastsQuery.Podcast {
        var episodes: List<SearchPodcastsQuery.Episode>? = null
        while (true) {
            when (reader.B1(FIELD_NAMES)) {
                0 -> episodes = d_2.a(d_2.c(TypenameAdapter, true)).a(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent episodes field reaches this !! and throws NullPointerException.
        return SearchPodcastsQuery.Podcast(
            episodes = episodes!!
        )
    }
}
