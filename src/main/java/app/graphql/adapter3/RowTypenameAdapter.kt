/*
 * Handles the second audiobook branch of CarThirdTabQuery, AsAudiobook1, the same way
 * CardTypenameAdapter handles AsAudiobook. fromJson reads __typename, rewinds and has
 * RowFragmentAdapter parse the whole object again through AudiobookAdapter2. toJson writes
 * __typename and then the fragment fields into the same object. The reader must support rewind, or
 * the second pass cannot start over.
 */
package app.graphql.adapter3

import app.car2.CarThirdTabQuery
import app.graphql.adapters5.AudiobookAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RowTypenameAdapter : Adapter<CarThirdTabQuery.AsAudiobook1> {

    private val keys = listOf("__typename")

    /**
     * The first pass only picks up __typename; the loop stops at the first selectName result other
     * than 0, and a missing __typename throws NullPointerException at the !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarThirdTabQuery.AsAudiobook1 {
        var typename: String? = null

        while (true) {
            when (reader.selectName(keys)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // rewind so the fragment is read from the start of the object
        reader.rewind()
        val fragment = RowFragmentAdapter.fromJson(reader, customScalarAdapters)

        return CarThirdTabQuery.AsAudiobook1(
            __typename = typename!!,
            fragments = fragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarThirdTabQuery.AsAudiobook1) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Appends the fragment's fields to the object already holding __typename; no nested object
        // is opened.
        RowFragmentAdapter.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object RowFragmentAdapter : Adapter<CarThirdTabQuery.AsAudiobook1.Fragments> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): CarThirdTabQuery.AsAudiobook1.Fragments {
            // Rewinds here too, so this adapter always reads from the object's start regardless of
            // its caller.
            reader.rewind()
            val audiobookGraphqlFragment = AudiobookAdapter2.fromJson(reader, customScalarAdapters)
            return CarThirdTabQuery.AsAudiobook1.Fragments(audiobookGraphqlFragment = audiobookGraphqlFragment)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CarThirdTabQuery.AsAudiobook1.Fragments,
        ) {
            AudiobookAdapter2.toJson(writer, customScalarAdapters, value.audiobookGraphqlFragment)
        }
    }
}
