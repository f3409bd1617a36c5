/*
 * Sits at the top of a chain of adapters. Each list element goes to PodcastRecommendationsAdapter,
 * which hands each recommendation to RecommendationAdapter. That adapter in turn reaches
 * StreamMediaAdapter, RecommendedPodcastAdapter, PodcastAdapter and EpisodeImageUrlsAdapter.
 */
package podcast.recommendations.adapter

import app.graphql.audiorecommendation.PodcastDorteVoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Root data adapter for PodcastDorteVoQuery: a required list of per-podcast
 * recommendation groups.
 */
object PodcastDorteVoAdapter: Adapter<PodcastDorteVoQuery.Data> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PodcastDorteVoQuery.Data {
        var podcastDorteVo: List<PodcastDorteVoQuery.PodcastAudioRecommendation?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                // The composition reads from the inside out: obj() handles the element braces,
                // nullable() lets an element be JSON null, and list() walks the array.
                0 -> podcastDorteVo = PodcastRecommendationsAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing podcastDorteVo key throws here, while an empty array parses to an empty list.
        return PodcastDorteVoQuery.Data(
            podcastDorteVo = podcastDorteVo!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PodcastDorteVoQuery.Data
    ) {
        writer.name("podcastDorteVo")
        // The same wrapper chain is used for writing, so null elements are written as JSON null
        // inside the array.
        PodcastRecommendationsAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.podcastDorteVo)
    }

    private val RESPONSE_FIELDS = listOf("podcastDorteVo")
}
