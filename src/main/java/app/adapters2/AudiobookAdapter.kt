/*
 * Converts the Audiobook branch of a player-queue item between JSON and
 * GetPlayerQueueQuery.AsAudiobook. fromJson reads __typename, then rewinds the reader and hands
 * the same object to the private AudiobookFragmentAdapter. That adapter rewinds again and lets
 * AudiobookAdapter2 read the whole object. toJson writes __typename and then the fragment's fields
 * into the same object. Neither method begins or ends a JSON object, so the caller must already be
 * positioned inside one.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters5.AudiobookAdapter2
import app.queue2.GetPlayerQueueQuery

object AudiobookAdapter : Adapter<GetPlayerQueueQuery.AsAudiobook> {
    /**
     * Index 0 of this list selects the __typename branch below, and any other selectName result
     * ends the loop.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetPlayerQueueQuery.AsAudiobook {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                else -> break
            }
        }

        // The loop leaves the reader past __typename, so this returns to the object's first field
        // and the fragment adapter sees every field, __typename included.
        reader.rewind()
        val fragments = AudiobookFragmentAdapter.fromJson(reader, customScalarAdapters)

        // typename!! throws NullPointerException if the object had no __typename field.
        return GetPlayerQueueQuery.AsAudiobook(
                typename!!,
                fragments
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayerQueueQuery.AsAudiobook
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        AudiobookFragmentAdapter.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object AudiobookFragmentAdapter : Adapter<GetPlayerQueueQuery.AsAudiobook.Fragments> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                GetPlayerQueueQuery.AsAudiobook.Fragments {
            reader.rewind()
            val audiobookGraphqlFragment = AudiobookAdapter2.fromJson(reader, customScalarAdapters)
            return GetPlayerQueueQuery.AsAudiobook.Fragments(
                    audiobookGraphqlFragment
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetPlayerQueueQuery.AsAudiobook.Fragments
        ) {
            AudiobookAdapter2.toJson(writer, customScalarAdapters, value.audiobookGraphqlFragment)
        }
    }
}
