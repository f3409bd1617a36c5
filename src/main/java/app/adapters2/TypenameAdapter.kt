/*
 * Decodes a stream media object by reading it twice. The first pass takes only its __typename;
 * after a rewind, the whole object is read again through TypedMediaAdapter and kept as
 * streamMediaFragment. Writing mirrors this, emitting __typename and then the fragment's fields
 * into the same object. The reader passed in must support rewind.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters5.TypedMediaAdapter
import app.queue2.GetPlayerQueueQuery

object TypenameAdapter : Adapter<GetPlayerQueueQuery.StreamMedia> {

    private val FIELD_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerQueueQuery.StreamMedia {

        var typename: String? = null

        // Only __typename is captured here, and the loop ends once selectName finds no more listed
        // keys.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        val fragments = FragmentAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename throws at typename!! only after the fragment has already been
        // decoded.
        return GetPlayerQueueQuery.StreamMedia(
            __typename = typename!!,
            fragments = fragments,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerQueueQuery.StreamMedia) {
        writeTypename(writer, customScalarAdapters, value)
    }

    /**
     * No object is opened between the two writes, so __typename and the fragment's fields share
     * the caller's object.
     */
    fun writeTypename(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerQueueQuery.StreamMedia) {
        writer.name( "__typename" )
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename )
        FragmentAdapter.writeFragment(writer, customScalarAdapters, value.fragments )
    }

    private object FragmentAdapter : Adapter<GetPlayerQueueQuery.StreamMedia.Fragments> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerQueueQuery.StreamMedia.Fragments {
            // This repeats the rewind done in the outer fromJson, putting the reader back at the
            // object's start so that TypedMediaAdapter sees every key, including __typename.
            reader.rewind()
            val streamMediaFragment = TypedMediaAdapter.fromJson(reader, customScalarAdapters)

            return GetPlayerQueueQuery.StreamMedia.Fragments(
                streamMediaFragment = streamMediaFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerQueueQuery.StreamMedia.Fragments) {
            writeFragment(writer, customScalarAdapters, value)
        }

        fun writeFragment(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerQueueQuery.StreamMedia.Fragments) {
            TypedMediaAdapter.toJson(writer, customScalarAdapters, value.streamMediaFragment )
        }
    }
}
