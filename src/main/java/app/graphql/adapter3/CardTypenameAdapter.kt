/*
 * Reads and writes the audiobook branch of CarThirdTabQuery in two passes over one JSON object.
 * fromJson first takes only __typename, then rewinds and lets the nested fragment adapter parse
 * the same object again through AudiobookAdapter2. toJson writes __typename and then the
 * fragment's fields into that same object. Both passes need a reader that can rewind to the start
 * of the current object.
 */
package app.graphql.adapter3

import app.car2.CarThirdTabQuery
import app.graphql.adapters5.AudiobookAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CardTypenameAdapter : Adapter<CarThirdTabQuery.AsAudiobook> {

    private val keys = listOf("__typename")

    /**
     * The first pass keeps only position 0 and leaves the loop on any other selectName result. A
     * missing __typename makes the !! below throw NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarThirdTabQuery.AsAudiobook {
        var typename: String? = null

        while (true) {
            when (reader.selectName(keys)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // rewind so the fragment is read from the start of the object
        reader.rewind()
        val fragment = CardFragmentAdapter.fromJson(reader, customScalarAdapters)

        return CarThirdTabQuery.AsAudiobook(
            __typename = typename!!,
            fragments = fragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarThirdTabQuery.AsAudiobook) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name or object markers are written before this call, so the fragment's fields land
        // flat beside __typename.
        CardFragmentAdapter.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object CardFragmentAdapter : Adapter<CarThirdTabQuery.AsAudiobook.Fragments> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarThirdTabQuery.AsAudiobook.Fragments {
            // Rewinds on its own as well, so the fragment parse starts at the object's first field
            // whatever a caller has already read.
            reader.rewind()
            val audiobookGraphqlFragment = AudiobookAdapter2.fromJson(reader, customScalarAdapters)
            return CarThirdTabQuery.AsAudiobook.Fragments(audiobookGraphqlFragment = audiobookGraphqlFragment)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarThirdTabQuery.AsAudiobook.Fragments) {
            AudiobookAdapter2.toJson(writer, customScalarAdapters, value.audiobookGraphqlFragment)
        }
    }
}
