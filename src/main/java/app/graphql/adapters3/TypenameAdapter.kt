/*
 * Converts one episode of the podcast search query, made of its "__typename" string and a fragment
 * whose fields EpisodeFragmentAdapter2 handles. Reading takes two passes over the same JSON
 * object: first only "__typename" is picked out, then the reader is rewound and the whole object
 * goes to the fragment adapter. This relies on EpisodesAdapter wrapping this adapter with
 * obj(true), which buffers the object so it can be replayed.
 */
package app.graphql.adapters3

import app.graphql.adapters5.EpisodeFragmentAdapter2
import app.di.SearchPodcastsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameAdapter : Adapter<SearchPodcastsQuery.Episode> {
    private val FIELD_NAMES = listOf("__typename")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchPodcastsQuery.Episode
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields are written into the same object right after "__typename", with no
        // nested key, matching how fromJson reads them from the same level.
        FragmentsAdapter.toJson(writer, customScalarAdapters, value.fragments)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SearchPodcastsQuery.Episode {
        var typename: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewinds the reader so the fragment adapter reads the same object again
        reader.rewind()
        val fragments = FragmentsAdapter.fromJson(reader, customScalarAdapters)
        return SearchPodcastsQuery.Episode(
            __typename = typename!!,
            fragments = fragments
        )
    }

    private object FragmentsAdapter : Adapter<SearchPodcastsQuery.Episode.Fragments> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): SearchPodcastsQuery.Episode.Fragments {
            // Rewinding here as well puts the reader at the start of the object whatever the
            // caller has consumed, so EpisodeFragmentAdapter2 sees every key.
            reader.rewind()
            val podcastEpisodeGraphqlFragment = EpisodeFragmentAdapter2.fromJson(reader, customScalarAdapters)
            return SearchPodcastsQuery.Episode.Fragments(
                podcastEpisodeGraphqlFragment = podcastEpisodeGraphqlFragment
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SearchPodcastsQuery.Episode.Fragments
        ) {
            EpisodeFragmentAdapter2.toJson(writer, customScalarAdapters, value.podcastEpisodeGraphqlFragment)
        }
    }
}
