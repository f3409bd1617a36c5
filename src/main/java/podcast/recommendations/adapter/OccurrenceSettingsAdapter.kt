/*
 * Reads and writes the top-level data of UserAudioRecommendationOccurrenceSettingsQuery, which has
 * one required object field. The contents of that object are handled by RecurrenceSettingsAdapter.
 * It is wrapped with obj(), so the braces of the nested object are consumed and written around it.
 */
package podcast.recommendations.adapter

import app.graphql.audiorecommendation.UserAudioRecommendationOccurrenceSettingsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OccurrenceSettingsAdapter: Adapter<UserAudioRecommendationOccurrenceSettingsQuery.Data> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): UserAudioRecommendationOccurrenceSettingsQuery.Data {
        // Null until the one listed key is read.
        var usersAudioRecommendationOccurrenceSettings : UserAudioRecommendationOccurrenceSettingsQuery.UsersAudioRecommendationOccurrenceSettings? = null;
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                // obj() without the buffered flag passes the reader straight through, so the
                // nested adapter gets one forward pass over the object.
                0 -> usersAudioRecommendationOccurrenceSettings = RecurrenceSettingsAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing key makes !! throw NullPointerException, which fails the whole response parse.
        return UserAudioRecommendationOccurrenceSettingsQuery.Data(
            usersAudioRecommendationOccurrenceSettings = usersAudioRecommendationOccurrenceSettings!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UserAudioRecommendationOccurrenceSettingsQuery.Data
    ) {
        // Only the field name is written here; the obj() wrapper emits the braces around the
        // nested value.
        writer.name("usersAudioRecommendationOccurrenceSettings")
        RecurrenceSettingsAdapter.obj().toJson(writer, customScalarAdapters, value.usersAudioRecommendationOccurrenceSettings)
    }

    private val RESPONSE_FIELDS = listOf("usersAudioRecommendationOccurrenceSettings")
}
