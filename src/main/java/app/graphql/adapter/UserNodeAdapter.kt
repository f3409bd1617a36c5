/*
 * Parses a participant's user object of PodcastEpisodeParticipantsQuery into its __typename plus
 * one participant fragment. The outer adapter reads __typename and rewinds the buffered object.
 * The private SingleFragmentAdapter then rewinds again and runs ParticipantFragmentAdapter over
 * the same fields. The reader has to be buffered, which UserParticipantAdapter provides by calling
 * obj(true) on this adapter. Writing reverses these steps into one flat object.
 */
package app.graphql.adapter

import app.graphql.adapters5.ParticipantFragmentAdapter
import queries.PodcastEpisodeParticipantsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads __typename, then the participant fragment from the same object; toJson writes in the same
 * order.
 */
object UserNodeAdapter : Adapter<PodcastEpisodeParticipantsQuery.User> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PodcastEpisodeParticipantsQuery.User {
        var _typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // After this loop the reader sits past the fields it matched, which is why the
                // following rewind is needed before the fragment can read them.
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // reader.rewind() comes before each fragment read, here and in SingleFragmentAdapter; keep it
        // paired with any fragment added.
        reader.rewind()
        val _fragments = SingleFragmentAdapter.fromJson(reader, customScalarAdapters)

        // If the response has no __typename, the !! throws and no User is built.
        return PodcastEpisodeParticipantsQuery.User(
            __typename = _typename!!,
            fragments = _fragments,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PodcastEpisodeParticipantsQuery.User) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields go into the same object directly after __typename, with no key of
        // their own.
        SingleFragmentAdapter.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Holds the single participant fragment; any fragment added needs its own reader.rewind() call
     * before it.
     */
    private object SingleFragmentAdapter : Adapter<PodcastEpisodeParticipantsQuery.User.Fragments> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PodcastEpisodeParticipantsQuery.User.Fragments {
            reader.rewind()
            val _participantFragment = ParticipantFragmentAdapter.fromJson(reader, customScalarAdapters)

            return PodcastEpisodeParticipantsQuery.User.Fragments(
                participantFragment = _participantFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PodcastEpisodeParticipantsQuery.User.Fragments) {
            ParticipantFragmentAdapter.toJson(writer, customScalarAdapters, value.participantFragment)
        }
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
