/*
 * Converts the streamMedia field of a recommendation into its __typename plus a Fragments holder
 * that wraps the result of TypedMediaAdapter. Like RecommendedItemAdapter, it reads the buffered
 * object twice. The first pass reads only __typename; then, after a rewind, the private
 * StreamMediaFragmentAdapter reads the object in full. On output, both parts are written into the
 * same JSON object without extra nesting.
 */
package podcast.recommendations.adapter

import app.graphql.adapters5.TypedMediaAdapter
import app.graphql.audiorecommendation.PodcastDorteVoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * A stateless object, so a single shared instance serves every streamMedia field.
 */
object StreamMediaAdapter: Adapter<PodcastDorteVoQuery.StreamMedia> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PodcastDorteVoQuery.StreamMedia {
        // Any key other than __typename is skipped in this first pass and left for the fragment
        // adapter.
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read again from the start of the object
        reader.rewind()
        val fragments = StreamMediaFragmentAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename throws through !!, even when the fragment data itself parsed.
        return PodcastDorteVoQuery.StreamMedia(
            __typename = __typename!!,
            fragments = fragments
        )
    }

    override fun toJson(writer: JsonWriter,
                       customScalarAdapters: CustomScalarAdapters, value: PodcastDorteVoQuery.StreamMedia) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's keys follow __typename directly in the current object, since no field
        // name or braces are written for them.
        StreamMediaFragmentAdapter.toJson(writer, customScalarAdapters,
           value.fragments )
    }

    private val RESPONSE_FIELDS = listOf("__typename")

    /**
     * A stateless private helper that only delegates to TypedMediaAdapter, in each direction.
     */
    private object StreamMediaFragmentAdapter :
        Adapter<PodcastDorteVoQuery.StreamMedia.Fragments> {
        override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): PodcastDorteVoQuery.StreamMedia.Fragments {
            // Rewinds again so that TypedMediaAdapter starts at the first key, wherever the caller
            // left the reader.
            reader.rewind()
            val streamMediaFragment = TypedMediaAdapter.fromJson(
                reader,
                customScalarAdapters,
            )

            // The result always holds the parsed fragment, and exceptions from TypedMediaAdapter
            // pass straight through.
            return PodcastDorteVoQuery.StreamMedia.Fragments(
                streamMediaFragment = streamMediaFragment)

        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: PodcastDorteVoQuery.StreamMedia.Fragments) {
            TypedMediaAdapter.toJson(writer, customScalarAdapters,
                value.streamMediaFragment)
        }

    }
}
