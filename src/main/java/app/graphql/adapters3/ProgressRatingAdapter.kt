/*
 * Converts the user state of an audiobook from AudiobookByIdQuery: a required "isMarkedAsPlayed"
 * boolean and an optional "rating" that EmojiIdAdapter turns into a Rating. Only the fields are
 * written and read here, without the object's braces.
 */
package app.graphql.adapters3

import app.graphql.adapter2.EmojiIdAdapter
import app.di.AudiobookByIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import app.model3.Rating

object ProgressRatingAdapter : Adapter<AudiobookByIdQuery.UserState> {
    private val FIELD_NAMES = listOf("isMarkedAsPlayed", "rating")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AudiobookByIdQuery.UserState
    ) {
        writer.name("isMarkedAsPlayed")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isMarkedAsPlayed)
        writer.name("rating")
        // nullable() lets a missing rating be written as JSON null instead of being passed to
        // EmojiIdAdapter.
        EmojiIdAdapter.nullable().toJson(writer, customScalarAdapters, value.rating)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AudiobookByIdQuery.UserState {
        var isMarkedAsPlayed: Boolean? = null
        // Unlike isMarkedAsPlayed, rating may stay null. Both an absent key and a JSON null leave
        // it null, and the result keeps it without !!.
        var rating: Rating? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> isMarkedAsPlayed = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> rating = EmojiIdAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return AudiobookByIdQuery.UserState(
            isMarkedAsPlayed = isMarkedAsPlayed!!,
            rating = rating
        )
    }
}
