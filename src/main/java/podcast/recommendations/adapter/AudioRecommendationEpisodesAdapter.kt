/*
 * Reads and writes the top-level data of AudioRecommendationEpisodesQuery, which is a single list
 * of episode entries. Each entry goes to RecommendedItemAdapter through obj(true), which gives it
 * a buffered object that it can rewind. nullable() lets a single entry be JSON null, while list()
 * requires the array itself.
 */
package podcast.recommendations.adapter

import app.graphql.audiorecommendation.AudioRecommendationEpisodesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AudioRecommendationEpisodesAdapter: Adapter<AudioRecommendationEpisodesQuery.Data> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AudioRecommendationEpisodesQuery.Data {
        // Stays null until the key is seen, so a response without this key makes the !! below
        // throw NullPointerException.
        var audioRecommendationEpisodes: List<AudioRecommendationEpisodesQuery.AudioRecommendationEpisode?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                // selectName returns 0 for the only listed name and skips any other key. At the
                // end of the object it returns -1, which ends the loop.
                0 -> audioRecommendationEpisodes = RecommendedItemAdapter.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AudioRecommendationEpisodesQuery.Data(
            audioRecommendationEpisodes = audioRecommendationEpisodes!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AudioRecommendationEpisodesQuery.Data
    ) {
        writer.name("audioRecommendationEpisodes")
        // Only the field name is written here; the element wrappers write the array brackets and
        // each entry's braces.
        RecommendedItemAdapter.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.audioRecommendationEpisodes)
    }

    private val RESPONSE_FIELDS = listOf("audioRecommendationEpisodes")
}
