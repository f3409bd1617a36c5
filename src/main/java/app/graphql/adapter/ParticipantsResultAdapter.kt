/*
 * Reads and writes the top-level data object of PodcastEpisodeParticipantsQuery, whose single
 * required field result is handed to ParticipantsListAdapter.
 */
package app.graphql.adapter

import queries.PodcastEpisodeParticipantsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ParticipantsResultAdapter : Adapter<PodcastEpisodeParticipantsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PodcastEpisodeParticipantsQuery.Data {
        var _result: PodcastEpisodeParticipantsQuery.Result? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) consumes the braces of the nested result object, so
                // ParticipantsListAdapter only sees its fields.
                0 -> _result = ParticipantsListAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing "result" key leaves _result null, and the !! throws, so this Data cannot be
        // built without that key.
        return PodcastEpisodeParticipantsQuery.Data(
            result = _result!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PodcastEpisodeParticipantsQuery.Data) {
        writer.name("result")
        ParticipantsListAdapter.obj(false).toJson(writer, customScalarAdapters, value.result)
    }

    private val RESPONSE_NAMES = listOf("result")
}
