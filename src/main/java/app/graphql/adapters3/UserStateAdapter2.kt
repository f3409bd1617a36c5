/*
 * Converts the audiobook returned by AudiobookRalteTraMutation, made of a required string "id" and
 * a required "userState" object handled by IsMarkedAsPlayedAdapter2 through obj().
 * AudiobookWrapperAdapter uses this adapter, inside obj(), for its "audiobook" field.
 */
package app.graphql.adapters3

import app.di.AudiobookRalteTraMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object UserStateAdapter2 : Adapter<AudiobookRalteTraMutation.Audiobook> {
    private val FIELD_NAMES = listOf("id", "userState")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AudiobookRalteTraMutation.Audiobook
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("userState")
        IsMarkedAsPlayedAdapter2.obj().toJson(writer, customScalarAdapters, value.userState)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AudiobookRalteTraMutation.Audiobook {
        var id: String? = null
        var userState: AudiobookRalteTraMutation.UserState? = null
        // Either key may come first. The loop ends at the first selectName result that is neither
        // 0 nor 1; if "id" or "userState" was not read by then, the matching !! below throws.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> userState = IsMarkedAsPlayedAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return AudiobookRalteTraMutation.Audiobook(
            id = id!!,
            userState = userState!!
        )
    }
}
