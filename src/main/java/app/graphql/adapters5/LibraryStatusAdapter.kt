/*
 * Reads and writes a user's library state for an audiobook: a required isAddedToLibrary flag and
 * an optional nested progress object. The nested progress is handed to ListeningProgressAdapter,
 * wrapped so that it parses a JSON object and accepts null.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LibraryStatusAdapter : Adapter<AudiobookFragment.AudiobookUserState> {
    private val FIELD_NAMES = listOf("isAddedToLibrary", "userProgress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudiobookFragment.AudiobookUserState {
        var isAddedToLibrary: Boolean? = null
        var userProgress: AudiobookFragment.UserProgress? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> isAddedToLibrary = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // When userProgress is absent or JSON null, the var stays null and the result
                // carries null rather than failing.
                1 -> userProgress = ListeningProgressAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only isAddedToLibrary is asserted, so a payload without it throws here; for example
        // {"userProgress": null} fails.
        return AudiobookFragment.AudiobookUserState(
            isAddedToLibrary!!,
            userProgress
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AudiobookFragment.AudiobookUserState) {
        writer.name("isAddedToLibrary")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isAddedToLibrary)
        writer.name("userProgress")
        ListeningProgressAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.userProgress)
    }
}
