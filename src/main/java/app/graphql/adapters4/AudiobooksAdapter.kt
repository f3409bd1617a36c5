package app.graphql.adapters4

import app.reflect.ReflectQuery.Audiobook
import app.reflect.ReflectQuery.FinishedAudiobooks
import f9.Adapter
import f9.CustomScalarAdapters
import f9.StringAdapter
import f9.list
import f9.obj
import j9.JsonReader
import j9.JsonWriter

object AudiobooksAdapter : Adapter<FinishedAudiobooks> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinishedAudiobooks {
        var __typename: String? = null
        var audiobooks: List<Audiobook>? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // CoverImageAdapter reads each list element as an Audiobook. obj() and list() wrap
                // it for an array of objects.
                1 -> audiobooks = CoverImageAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent __typename or audiobooks throws NullPointerException.
        return FinishedAudiobooks(
          __typename = __typename!!,
          audiobooks = audiobooks!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FinishedAudiobooks,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("audiobooks")
        // This uses the same adapter chain as fromJson, so the output reads back unchanged.
        CoverImageAdapter.obj().list().toJson(writer, customScalarAdapters, value.audiobooks)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename", "audiobooks")
}
