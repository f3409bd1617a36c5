package app.graphql.adapters3

import app.graphql.adapters5.EpisodeFragmentAdapter2
import app.di.SearchPodcastsQuery
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

object TypenameAdapter : b_2<SearchPodcastsQuery.Episode> {
    private val FIELD_NAMES = listOf("__typename")

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: SearchPodcastsQuery.Episode
    ) {
        writer.C0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        // No field name is written for the fragments, so the fragment's keys go into the same
        // object beside __typename.
        FragmentsAdapter.b(writer, customScalarAdapters, value.fragments)
    }

    override fun a(
        reader: f_2,
        customScalarAdapters: w_2
    ): SearchPodcastsQuery.Episode {
        var typename: String? = null
        // This loop consumes only __typename and stops at the first other key, which the fragment
        // pass still has to see.
        while (true) {
            when (reader.B1(FIELD_NAMES)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewinds the reader so the fragment adapter reads the same object again
        reader.n()
        val fragments = FragmentsAdapter.a(reader, customScalarAdapters)
        // Typename is required via !!. The fragments come from the rewound second pass, not from
        // this loop.
        return SearchPodcastsQuery.Episode(
            typename = typename!!,
            fragments = fragments
        )
    }

    private object FragmentsAdapter : b_2<SearchPodcastsQuery.Episode.Fragments> {
        override fun a(
            reader: f_2,
            customScalarAdapters: w_2
        ): SearchPodcastsQuery.Episode.Fragments {
            reader.n()
            val podcastEpisodeGraphqlFragment = EpisodeFragmentAdapter2.a(reader, customScalarAdapters)
            return SearchPodcastsQuery.Episode.Fragments(
                podcastEpisodeGraphqlFragment = podcastEpisodeGraphqlFragment
            )
        }

        override fun b(
            writer: g_2,
            customScalarAdapters: w_2,
            value: SearchPodcastsQuery.Episode.Fragments
        ) {
            EpisodeFragmentAdapter2.b(writer, customScalarAdapters, value.podcastEpisodeGraphqlFragment)
        }
    }
}
