/*
 * Converts the recommendedItem field of a recommendation, whose concrete type is known only from
 * __typename. The first pass over the buffered object reads just __typename. If it names a
 * Podcast, the reader is rewound and PodcastAdapter reads the whole object into asPodcast;
 * otherwise asPodcast stays null. Writing puts __typename first and adds the podcast keys only
 * when asPodcast is set.
 */
package podcast.recommendations.adapter

import app.graphql.audiorecommendation.PodcastDorteVoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RecommendedPodcastAdapter: Adapter<PodcastDorteVoQuery.RecommendedItem> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PodcastDorteVoQuery.RecommendedItem {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // checkNotNull throws IllegalStateException with this message, and it smart-casts
        // __typename to non-null for the code below.
        checkNotNull(__typename) { "__typename was not found" }
        // With __typename "Podcast" this gets filled in; for any other type name it is left null.
        var asPodcast: PodcastDorteVoQuery.AsPodcast? = null
        // The Podcast fields are only read when the concrete type matches
        if (possibleTypes("Podcast").evaluate(
                customScalarAdapters.adapterContext.variables(),
                __typename,
                customScalarAdapters.adapterContext,
                null
            )) {
            // rewind relies on the buffered reader supplied by obj(true) in RecommendationAdapter.
            reader.rewind()
            asPodcast = PodcastAdapter.fromJson(reader, customScalarAdapters)
        }
        return PodcastDorteVoQuery.RecommendedItem(
            __typename = __typename,
            asPodcast = asPodcast
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PodcastDorteVoQuery.RecommendedItem
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // A null asPodcast writes only __typename, which is the same shape fromJson produces for a
        // non-Podcast type.
        if (value.asPodcast != null) {
            PodcastAdapter.toJson(writer, customScalarAdapters, value.asPodcast!!)
        }
    }

    private val RESPONSE_FIELDS = listOf("__typename")
}
