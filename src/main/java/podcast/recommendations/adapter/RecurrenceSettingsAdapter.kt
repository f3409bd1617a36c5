/*
 * Reads and writes the recurrence settings JSON object for Apollo. fromJson collects both integer
 * fields in whatever order they arrive, then builds the settings. toJson writes them back as name
 * and value pairs.
 */
package podcast.recommendations.adapter

import app.graphql.audiorecommendation.UserAudioRecommendationOccurrenceSettingsQuery.UsersAudioRecommendationOccurrenceSettings as OccurrenceSettings
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RecurrenceSettingsAdapter : Adapter<OccurrenceSettings> {
    /**
     * The order of this list is the index that selectName returns, so it must match the 0 and 1
     * branches below.
     */
    private val FIELD_NAMES = listOf(
        "occurAfterNumberOfEpisodes",
        "reoccurrenceAfterDays"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OccurrenceSettings {
        var occurAfterNumberOfEpisodes: Int? = null
        var reoccurrenceAfterDays: Int? = null

        // Loops because the JSON fields can arrive in any order.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> occurAfterNumberOfEpisodes = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> reoccurrenceAfterDays = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The !! operators throw NullPointerException if either field never appeared, so both
        // fields are required.
        return OccurrenceSettings(
            occurAfterNumberOfEpisodes = occurAfterNumberOfEpisodes!!,
            reoccurrenceAfterDays = reoccurrenceAfterDays!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OccurrenceSettings) {
        write(writer, customScalarAdapters, value)
    }

    /**
     * Writes only the two name and value pairs with no beginObject or endObject, so the caller
     * must already have opened the enclosing object.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OccurrenceSettings) {
        writer.name("occurAfterNumberOfEpisodes")
        IntAdapter.toJson(writer, customScalarAdapters, value.occurAfterNumberOfEpisodes)
        
        writer.name("reoccurrenceAfterDays")
        IntAdapter.toJson(writer, customScalarAdapters, value.reoccurrenceAfterDays)
    }
}
