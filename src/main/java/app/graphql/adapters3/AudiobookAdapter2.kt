/*
 * Converts the data of the audiobook-by-id query to and from JSON. The data holds a single
 * required "audiobook" object, whose fields are handled by UserStateAdapter wrapped with obj(),
 * which opens and closes the nested JSON object.
 */
package app.graphql.adapters3

import app.di.AudiobookByIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object AudiobookAdapter2 : Adapter<AudiobookByIdQuery.Data> {
    private val FIELD_NAMES = listOf("audiobook")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AudiobookByIdQuery.Data
    ) {
        writer.name("audiobook")
        UserStateAdapter.obj().toJson(writer, customScalarAdapters, value.audiobook)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudiobookByIdQuery.Data {
        // Stays null unless the "audiobook" key is read, so a response without that key fails at
        // the !! below with a NullPointerException.
        var audiobook: AudiobookByIdQuery.Audiobook? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> audiobook = UserStateAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return AudiobookByIdQuery.Data(
            audiobook = audiobook!!
        )
    }
}
