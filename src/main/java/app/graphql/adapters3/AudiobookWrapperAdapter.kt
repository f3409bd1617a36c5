/*
 * Reads and writes the data returned by AudiobookRalteTraMutation: one required "audiobook"
 * object, delegated to UserStateAdapter2 through obj(), which adds the object's braces around the
 * fields that adapter writes and reads.
 */
package app.graphql.adapters3

import app.di.AudiobookRalteTraMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object AudiobookWrapperAdapter : Adapter<AudiobookRalteTraMutation.Data> {
    private val FIELD_NAMES = listOf("audiobook")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AudiobookRalteTraMutation.Data
    ) {
        writer.name("audiobook")
        UserStateAdapter2.obj().toJson(writer, customScalarAdapters, value.audiobook)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AudiobookRalteTraMutation.Data {
        var audiobook: AudiobookRalteTraMutation.Audiobook? = null
        // Each pass asks the reader for the next key and matches it by its index in FIELD_NAMES.
        // Index 0 is the only known key, and any other result ends the loop. If "audiobook" was
        // never read, the !! in the return throws.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> audiobook = UserStateAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return AudiobookRalteTraMutation.Data(
            audiobook = audiobook!!
        )
    }
}
