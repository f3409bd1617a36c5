/*
 * Converts the streamMedia object nested inside PodcastAdapter2's Episode. PodcastAdapter2 wraps
 * this adapter in obj(), so it sees only the fields.
 */
package app.graphql.adapters3

import app.di.PodcastEpisodeAutoRalteTraMutation
import app.graphql.adapter2.UserIdAdapter
import app.model3.StreamMediaType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps StreamMedia, whose only field is type, a StreamMediaType read and written through
 * UserIdAdapter.
 */
object StreamMediaAdapter : Adapter<PodcastEpisodeAutoRalteTraMutation.StreamMedia> {
    private val RESPONSE_NAMES = listOf("type")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PodcastEpisodeAutoRalteTraMutation.StreamMedia {
        var _type: StreamMediaType? = null
        while (true) {
            // selectName skips unknown fields and captures only type; if type appears more than
            // once, the last occurrence wins.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _type = UserIdAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A streamMedia object without a type field fails here with NullPointerException from !!.
        return PodcastEpisodeAutoRalteTraMutation.StreamMedia(
            type = _type!!
        )
    }
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PodcastEpisodeAutoRalteTraMutation.StreamMedia
    ) {
        writer.name("type")
        UserIdAdapter.toJson(writer, customScalarAdapters, value.type)
    }
}
