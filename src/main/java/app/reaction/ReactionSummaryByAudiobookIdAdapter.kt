/*
 * Converts the data payload of the audiobook reaction query, whose one field
 * reactionSummaryByAudiobookId is an optional object. The object itself is delegated to
 * ReactionSummaryByAudiobookIdSummaryAdapter through obj(true).nullable(): nullable() lets a JSON
 * null through as null, and obj(true) buffers the object so the inner adapter can rewind over it.
 */
package app.reaction

import app.reaction.operations.AudiobookReactionQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Serializes responses to and from GraphQL.
 */
object ReactionSummaryByAudiobookIdAdapter : Adapter<AudiobookReactionQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudiobookReactionQuery.Data {
        var reactionSummaryByAudiobookId: AudiobookReactionQuery.ReactionSummaryByAudiobookId? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The cast only restates the nullable type. Both {"reactionSummaryByAudiobookId":
                // null} and a payload without the field end with a null summary.
                0 -> reactionSummaryByAudiobookId = ReactionSummaryByAudiobookIdSummaryAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters) as AudiobookReactionQuery.ReactionSummaryByAudiobookId?
                else -> break
            }
        }
        // No !! here, unlike the mutation adapters: a null summary is a valid result and is passed
        // on as is.
        return AudiobookReactionQuery.Data(
            reactionSummaryByAudiobookId = reactionSummaryByAudiobookId
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AudiobookReactionQuery.Data) {
        writer.name("reactionSummaryByAudiobookId")
        // A null summary is written as a JSON null by the nullable() wrapper, matching how
        // fromJson reads it back.
        ReactionSummaryByAudiobookIdSummaryAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.reactionSummaryByAudiobookId)
    }

    private val RESPONSE_NAMES = listOf(
        "reactionSummaryByAudiobookId"
    )
}
