/*
 * Converts the audiobook reaction summary object, which carries __typename plus the fields of a
 * shared fragment read by SummaryAdapter. fromJson makes two passes over the same object: first it
 * picks out __typename, then it rewinds and lets FragmentsAdapter hand the whole object to
 * SummaryAdapter. That needs the object to be buffered, which the obj(true) wrapper in
 * ReactionSummaryByAudiobookIdAdapter provides. toJson writes __typename and the fragment fields
 * into one flat object.
 */
package app.reaction

import app.graphql.adapters5.SummaryAdapter
import app.reaction.operations.AudiobookReactionQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Serializes responses to and from GraphQL.
 */
internal object ReactionSummaryByAudiobookIdSummaryAdapter : Adapter<AudiobookReactionQuery.ReactionSummaryByAudiobookId> {
    /**
     * The first pass reads only __typename, the single name in RESPONSE_NAMES.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudiobookReactionQuery.ReactionSummaryByAudiobookId {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                else -> break
            }
        }
        // go back so the fragment adapter reads the same object
        reader.rewind()
        // FragmentsAdapter rewinds again itself, so the fragment read starts at the first field of
        // this object whatever the first pass consumed.
        val fragments = FragmentsAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename makes the !! throw even if the fragment fields were read.
        return AudiobookReactionQuery.ReactionSummaryByAudiobookId(
            __typename = __typename!!,
            fragments = fragments
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AudiobookReactionQuery.ReactionSummaryByAudiobookId) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No field name is written before this call, so whatever SummaryAdapter writes goes into
        // the same object as __typename and not under a nested key.
        FragmentsAdapter.toJson(writer, customScalarAdapters, value.fragments)
    }

    private val RESPONSE_NAMES = listOf(
        "__typename"
    )

    /**
     * Groups the fragment data under Fragments. It is only used from this object's fromJson and
     * toJson, which supply an object that is already open.
     */
    private object FragmentsAdapter : Adapter<AudiobookReactionQuery.ReactionSummaryByAudiobookId.Fragments> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudiobookReactionQuery.ReactionSummaryByAudiobookId.Fragments {
            // Starting from the first field lets SummaryAdapter see every field of the object,
            // including ones the first pass read.
            reader.rewind()
            val reactionSummaryFragment = SummaryAdapter.fromJson(reader, customScalarAdapters)
            return AudiobookReactionQuery.ReactionSummaryByAudiobookId.Fragments(
                reactionSummaryFragment = reactionSummaryFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AudiobookReactionQuery.ReactionSummaryByAudiobookId.Fragments) {
            // Writes the fragment's fields in the object that the caller already opened and named.
            SummaryAdapter.toJson(writer, customScalarAdapters, value.reactionSummaryFragment)
        }
    }
}
