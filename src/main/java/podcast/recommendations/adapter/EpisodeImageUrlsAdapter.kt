/*
 * Converts the images object of PodcastDorteVoQuery to and from JSON; the object holds two
 * required URL strings. PodcastAdapter reaches this adapter through obj(), which opens and closes
 * the JSON object around these calls.
 */
package podcast.recommendations.adapter

import app.graphql.audiorecommendation.PodcastDorteVoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EpisodeImageUrlsAdapter: Adapter<PodcastDorteVoQuery.Images> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PodcastDorteVoQuery.Images {
        var thumbnailUrl: String? = null
        var coverImageUrl: String? = null
        // The keys may arrive in either order, since each name maps to its own index. If a name is
        // repeated, the last value is kept.
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> thumbnailUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> coverImageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both URLs are required. If either key is missing, its !! throws, so the whole podcast
        // object fails to parse.
        return PodcastDorteVoQuery.Images(
            thumbnailUrl = thumbnailUrl!!,
            coverImageUrl = coverImageUrl!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PodcastDorteVoQuery.Images
    ) {
        // Keys are written in the same order as RESPONSE_FIELDS, and each one is always written.
        writer.name("thumbnailUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.thumbnailUrl)
        writer.name("coverImageUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.coverImageUrl)
    }

    private val RESPONSE_FIELDS = listOf("thumbnailUrl", "coverImageUrl")
}
