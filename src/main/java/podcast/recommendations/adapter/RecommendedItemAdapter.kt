/*
 * Turns one episode entry of AudioRecommendationEpisodesQuery into an object that keeps its
 * __typename and a Fragments holder. Reading takes two passes over the same buffered object. The
 * first pass collects only __typename; then the reader is rewound and the private
 * RecommendedItemFragmentAdapter hands the whole object to EpisodeFragmentAdapter2. Writing
 * follows the same split: __typename goes first, and the fragment adapter adds its own keys to the
 * same JSON object.
 */
package podcast.recommendations.adapter

import app.graphql.adapters5.EpisodeFragmentAdapter2
import app.graphql.audiorecommendation.AudioRecommendationEpisodesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RecommendedItemAdapter: Adapter<AudioRecommendationEpisodesQuery.AudioRecommendationEpisode> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AudioRecommendationEpisodesQuery.AudioRecommendationEpisode {
        var __typename: String? = null
        // Every key other than __typename is skipped in this pass. The episode fields are picked
        // up by the fragment adapter after the rewind.
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read again from the start of the object
        reader.rewind()
        val fragments = RecommendedItemFragmentAdapter.fromJson(
            reader = reader,
            customScalarAdapters = customScalarAdapters,
        )
        // __typename is required and throws through !! if absent. fragments cannot be null,
        // because the fragment adapter either returns a constructed object or throws.
        return AudioRecommendationEpisodesQuery.AudioRecommendationEpisode(
            __typename = __typename!!,
            fragments = fragments
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AudioRecommendationEpisodesQuery.AudioRecommendationEpisode
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No field name is written before this call, so the fragment's keys are merged flat into
        // the current object rather than nested.
        RecommendedItemFragmentAdapter.toJson(writer, customScalarAdapters,
            value.fragments)
    }

    private val RESPONSE_FIELDS = listOf("__typename")

    /**
     * A private helper used in both directions above. It holds no state and writes no JSON braces
     * of its own.
     */
    private object RecommendedItemFragmentAdapter :
        Adapter<AudioRecommendationEpisodesQuery.AudioRecommendationEpisode.Fragments> {
        override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): AudioRecommendationEpisodesQuery.AudioRecommendationEpisode.Fragments {
            // Rewinds again so that this adapter does not depend on where its caller left the
            // reader.
            reader.rewind()
            // EpisodeFragmentAdapter2 reads from the first key of the object, so it also sees
            // __typename and any keys that the outer pass skipped.
            val podcastEpisodeGraphqlFragment =
                EpisodeFragmentAdapter2.fromJson(
                    reader,
                    customScalarAdapters,
                )

            return AudioRecommendationEpisodesQuery.AudioRecommendationEpisode.Fragments(
                podcastEpisodeGraphqlFragment = podcastEpisodeGraphqlFragment
            )

        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: AudioRecommendationEpisodesQuery.AudioRecommendationEpisode.Fragments,) {
            // Writing delegates entirely to EpisodeFragmentAdapter2, into the object that
            // RecommendedItemAdapter already opened.
            EpisodeFragmentAdapter2.toJson(writer,
                customScalarAdapters,
                value.podcastEpisodeGraphqlFragment)
        }


    }
}
