/*
 * Serialises the variables of AudioRecommendationEpisodesQuery. podcastType is written only when
 * it is an Optional.Present, and podcastId is always written. Reading is not supported and throws.
 */
package podcast.recommendations.adapter

import app.graphql.adapter2.AudiobookIdAdapter
import app.graphql.audiorecommendation.AudioRecommendationEpisodesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PodcastInputAdapter: Adapter<AudioRecommendationEpisodesQuery> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AudioRecommendationEpisodesQuery {
        // Any call to fromJson fails with IllegalStateException, so this adapter can only write
        // values.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AudioRecommendationEpisodesQuery
    ) {
        // An Optional.Absent writes nothing, so the server sees the variable as omitted. A
        // Present(null) still writes podcastType with a JSON null.
        if (value.podcastType is Optional.Present) {
            writer.name("podcastType")
            // present() unwraps the Optional before nullable() and AudiobookIdAdapter handle the
            // value.
            AudiobookIdAdapter.nullable().present().toJson(writer, customScalarAdapters, value.podcastType)
        }
        writer.name("podcastId")
        StringAdapter.toJson(writer, customScalarAdapters, value.podcastId)
    }
}
