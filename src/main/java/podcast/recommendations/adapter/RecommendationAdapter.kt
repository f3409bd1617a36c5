/*
 * Converts a single recommendation: a required recommendationId plus two nested objects,
 * streamMedia and recommendedItem. Both nested objects pass through obj(true), which buffers them.
 * This lets StreamMediaAdapter and RecommendedPodcastAdapter read __typename first and then rewind
 * to read the same object again.
 */
package podcast.recommendations.adapter

import app.graphql.audiorecommendation.PodcastDorteVoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RecommendationAdapter: Adapter<PodcastDorteVoQuery.AudioRecommendation> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PodcastDorteVoQuery.AudioRecommendation {
        var recommendationId: String? = null
        var streamMedia: PodcastDorteVoQuery.StreamMedia? = null
        var recommendedItem: PodcastDorteVoQuery.RecommendedItem? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> recommendationId = StringAdapter.fromJson(reader, customScalarAdapters)
                // StreamMediaAdapter calls reader.rewind(), which works on the buffered copy that
                // obj(true) supplies.
                1 -> streamMedia = StreamMediaAdapter.obj(true).fromJson(reader, customScalarAdapters)
                // The same buffering lets RecommendedPodcastAdapter rewind before it decides
                // whether to read the podcast fields.
                2 -> recommendedItem = RecommendedPodcastAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are required, and a missing key makes !! throw. Unrecognised keys were
        // already skipped by selectName.
        return PodcastDorteVoQuery.AudioRecommendation(
            recommendationId = recommendationId!!,
            streamMedia = streamMedia!!,
            recommendedItem = recommendedItem!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PodcastDorteVoQuery.AudioRecommendation
    ) {
        writer.name("recommendationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.recommendationId)
        writer.name("streamMedia")
        // Writing also uses obj(true), so the output side mirrors the input side for each nested
        // object.
        StreamMediaAdapter.obj(true).toJson(writer, customScalarAdapters, value.streamMedia)
        writer.name("recommendedItem")
        RecommendedPodcastAdapter.obj(true).toJson(writer, customScalarAdapters, value.recommendedItem)
    }

    private val RESPONSE_FIELDS = listOf("recommendationId", "streamMedia", "recommendedItem")

}
