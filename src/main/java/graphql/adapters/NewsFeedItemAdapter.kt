/*
 * Decodes a polymorphic feed item by reading its __typename first and then choosing which variant
 * adapters to run. For each type condition the typename satisfies, the reader is rewound to the
 * start of the object. The matching adapter, PodcastEpisodeAdapter or EpisodeAdapter, then
 * re-reads the object in full. Variants whose condition fails stay null, so callers can tell the
 * kind of item by which field is set. toJson writes __typename and then whichever variants are
 * present.
 */
package graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import app.homefeed3.HomeFeedQuery

object NewsFeedItemAdapter : Adapter<HomeFeedQuery.Item> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeFeedQuery.Item {
        var __typename: String? = null
        var asNewsEpisode: HomeFeedQuery.AsNewsEpisode? = null
        var asNewEpisodeForYou: HomeFeedQuery.AsNewEpisodeForYou? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A typename is required to pick a variant, so an object without one is rejected here
        // instead of yielding an empty Item.
        if(__typename == null){throw IllegalStateException("__typename was not found")}

        // each type condition that matches rewinds and reads its own fields
        if (possibleTypes("NewEpisodeForYou").evaluate(customScalarAdapters.adapterContext.variables(),
                __typename!!,
                customScalarAdapters.adapterContext,
                null)) {
            reader.rewind()
            asNewEpisodeForYou = PodcastEpisodeAdapter.fromJson(reader, customScalarAdapters)
        }


        // This condition is checked independently of the first one, not as an else branch. With
        // typename NewsEpisode only asNewsEpisode is set; with NewEpisodeForYou only
        // asNewEpisodeForYou is set.
        if (possibleTypes("NewsEpisode").evaluate(customScalarAdapters.adapterContext.variables(),
                __typename,
                customScalarAdapters.adapterContext,
                null)) {
            reader.rewind()
            asNewsEpisode = EpisodeAdapter.fromJson(reader, customScalarAdapters)
        }


        return HomeFeedQuery.Item(
            __typename = __typename,
            asNewEpisodeForYou = asNewEpisodeForYou,
            asNewsEpisode = asNewsEpisode
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeFeedQuery.Item) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        if (value.asNewEpisodeForYou != null) {
            PodcastEpisodeAdapter.toJson(writer, customScalarAdapters, value.asNewEpisodeForYou)
        }
        if (value.asNewsEpisode != null) {
            EpisodeAdapter.toJson(writer, customScalarAdapters, value.asNewsEpisode)
        }
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
