/*
 * Writes the variables of AudiobookCommentsQuery as JSON name/value pairs for a request, in the
 * fixed order id, cursor, limit, direction, creatorsIds. Nothing here calls beginObject or
 * endObject, so the caller must already have an object open on the writer.
 */
package app.graphql.adapter

import queries.AudiobookCommentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import app.graphql.adapter2.ChannelAdapter
import app.model3.Direction

/**
 * Serializes query variables only; fromJson always throws IllegalStateException, so this adapter can
 * never read.
 */
object ConversationsInputAdapter : Adapter<AudiobookCommentsQuery> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AudiobookCommentsQuery = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AudiobookCommentsQuery) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // cursor, limit and direction are written only when they are Optional.Present; otherwise the key
        // is left out entirely, while id and creatorsIds are always written.
        if (value.cursor is Optional.Present) {
            writer.name("cursor")
            // present() unwraps the Optional and writes its inner value, so Optional.Present(null)
            // gives "cursor": null, which is not the same as leaving the key out. The cast relies
            // on the is check just above.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.cursor as Optional.Present<String?>)
        }
        if (value.limit is Optional.Present) {
            writer.name("limit")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit as Optional.Present<Int?>)
        }
        if (value.direction is Optional.Present) {
            writer.name("direction")
            // nullable() lets a present null Direction go out as JSON null, so ChannelAdapter
            // itself is only called with a real Direction.
            ChannelAdapter.nullable().present().toJson(writer, customScalarAdapters, value.direction as Optional.Present<Direction?>)
        }
        writer.name("creatorsIds")
        // list() writes creatorsIds as a JSON array; an empty list becomes [].
        StringAdapter.list().toJson(writer, customScalarAdapters, value.creatorsIds)
    }
}
