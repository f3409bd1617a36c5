/*
 * Reads and writes the object holding the participants array of PodcastEpisodeParticipantsQuery,
 * handing each element to UserParticipantAdapter.
 */
package app.graphql.adapter

import queries.PodcastEpisodeParticipantsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object ParticipantsListAdapter : Adapter<PodcastEpisodeParticipantsQuery.Result> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PodcastEpisodeParticipantsQuery.Result {
        var _participants: List<PodcastEpisodeParticipantsQuery.Participant>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // list() walks the JSON array, and obj(false) consumes each element's braces
                // without buffering it. An empty array gives an empty list.
                0 -> _participants = UserParticipantAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If "participants" never appears, _participants stays null and the !! below throws
        // NullPointerException instead of returning a partial Result.
        return PodcastEpisodeParticipantsQuery.Result(
            participants = _participants!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PodcastEpisodeParticipantsQuery.Result) {
        writer.name("participants")
        UserParticipantAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.participants)
    }

    private val RESPONSE_NAMES = listOf("participants")
}
