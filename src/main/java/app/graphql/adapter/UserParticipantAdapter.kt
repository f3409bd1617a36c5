/*
 * Reads and writes one element of the participants array of PodcastEpisodeParticipantsQuery: a
 * required id string and a required user object parsed by UserNodeAdapter.
 */
package app.graphql.adapter

import queries.PodcastEpisodeParticipantsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object UserParticipantAdapter : Adapter<PodcastEpisodeParticipantsQuery.Participant> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PodcastEpisodeParticipantsQuery.Participant {
        var _participantId: String? = null
        var _user: PodcastEpisodeParticipantsQuery.User? = null

        while (true) {
            // Indexes follow RESPONSE_NAMES: 0 is "id", 1 is "user";
            // anything else ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _participantId = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the user object, which UserNodeAdapter needs so that it can
                // rewind for its fragment.
                1 -> _user = UserNodeAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required. If either key is missing, its variable stays null and the !!
        // throws NullPointerException, whatever order the keys arrived in.
        return PodcastEpisodeParticipantsQuery.Participant(
            id = _participantId!!,
            user = _user!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PodcastEpisodeParticipantsQuery.Participant) {
        // Written under the name "id", so it matches what fromJson reads back.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("user")
        // obj(true) writes the braces of the user object, and UserNodeAdapter supplies the fields
        // inside them.
        UserNodeAdapter.obj(true).toJson(writer, customScalarAdapters, value.user)
    }

    private val RESPONSE_NAMES = listOf("id", "user")
}
