/*
 * Converts one per-podcast group of PodcastDorteVoQuery: a required podcastId string and a
 * required list of recommendations. Each recommendation is parsed by RecommendationAdapter.
 * PodcastDorteVoAdapter calls this adapter through obj() for every list element.
 */
package podcast.recommendations.adapter

import app.graphql.audiorecommendation.PodcastDorteVoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PodcastRecommendationsAdapter: Adapter<PodcastDorteVoQuery.PodcastAudioRecommendation> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PodcastDorteVoQuery.PodcastAudioRecommendation {
        var podcastId: String? = null
        // The element type allows null, which matches the nullable() in the element adapter below.
        var dorteVo: List<PodcastDorteVoQuery.AudioRecommendation?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> podcastId = StringAdapter.fromJson(reader, customScalarAdapters)
                // Elements go through an unbuffered obj(). RecommendationAdapter itself buffers
                // the nested streamMedia and recommendedItem objects that need rewinding.
                1 -> dorteVo = RecommendationAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both keys must be present. For example, {"podcastId":"p1"} with no dorteVo key throws at
        // dorteVo!!.
        return PodcastDorteVoQuery.PodcastAudioRecommendation(
            podcastId = podcastId!!,
            dorteVo = dorteVo!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PodcastDorteVoQuery.PodcastAudioRecommendation
    ) {
        // Keys are written in the same order as RESPONSE_FIELDS.
        writer.name("podcastId")
        StringAdapter.toJson(writer, customScalarAdapters, value.podcastId)
        writer.name("dorteVo")
        RecommendationAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.dorteVo)
    }

    private val RESPONSE_FIELDS = listOf("podcastId", "dorteVo")
}
