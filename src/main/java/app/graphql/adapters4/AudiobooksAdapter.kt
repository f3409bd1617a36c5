/*
 * Converts the AsFinishedAudiobooks fragment between JSON and its Kotlin class. fromJson gathers
 * __typename and the audiobooks array field by field, and toJson writes both back in a fixed
 * order. Each array element goes through CoverImageAdapter, which hands each cover to UrlAdapter,
 * so the three adapters together parse one nested tree.
 */
package app.graphql.adapters4

import app.reflect.ReflectQuery.Audiobook
import app.reflect.ReflectQuery.AsFinishedAudiobooks
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object AudiobooksAdapter : Adapter<AsFinishedAudiobooks> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsFinishedAudiobooks {
        var __typename: String? = null
        var audiobooks: List<Audiobook>? = null

        // selectName returns the position in RESPONSE_NAMES of the next field it meets, or -1 when
        // none is left; -1 takes the else branch and stops the loop.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> audiobooks = CoverImageAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return AsFinishedAudiobooks(
          __typename = __typename!!,
          audiobooks = audiobooks!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AsFinishedAudiobooks,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("audiobooks")
        CoverImageAdapter.obj().list().toJson(writer, customScalarAdapters, value.audiobooks)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename", "audiobooks")
}
