package app.graphql.adapter

import cy.PodcastEpisodeParticipantsQuery
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

object UserParticipantAdapter : b_2<PodcastEpisodeParticipantsQuery.Participant> {
    override fun a(reader: f_2, customScalarAdapters: w_2): PodcastEpisodeParticipantsQuery.Participant {
        var _participantId: String? = null
        var _user: PodcastEpisodeParticipantsQuery.User? = null

        while (true) {
            // Indexes follow RESPONSE_NAMES: 0 is "id" (stored as participantId), 1 is "user";
            // anything else ends the loop.
            when (reader.B1(RESPONSE_NAMES)) {
                0 -> _participantId = d_2.a.a(reader, customScalarAdapters)
                1 -> _user = d_2.c(UserNodeAdapter, true).a(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required; a missing id or user throws NullPointerException.
        return PodcastEpisodeParticipantsQuery.Participant(
            participantId = _participantId!!,
            user = _user!!,
        )
    }

    override fun b(writer: g_2, customScalarAdapters: w_2, value: PodcastEpisodeParticipantsQuery.Participant) {
        // Written under the name "id", not participantId, so it matches what a reads back.
        writer.C0("id")
        d_2.a.b(writer, customScalarAdapters, value.participantId)

        writer.C0("user")
        d_2.c(UserNodeAdapter, true).b(writer, customScalarAdapters, value.user)
    }

    private val RESPONSE_NAMES = listOf("id", "user")
}
