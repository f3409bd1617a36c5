/*
 * Adapts GetPlayerQueueQuery.Intro, whose single field streamMedia is a nested object handled by
 * TypenameAdapter. The obj(true) wrapper opens and closes that nested object and buffers it, which
 * lets adapters inside it rewind the reader.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.queue2.GetPlayerQueueQuery

object StreamMediaAdapter : Adapter<GetPlayerQueueQuery.Intro> {
    private val RESPONSE_NAMES: List<String> = listOf("streamMedia")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetPlayerQueueQuery.Intro {
        // The read and write sides both use TypenameAdapter.obj(true). A value that is still unset
        // after the loop fails at the !!.
        var streamMedia: GetPlayerQueueQuery.StreamMedia? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> streamMedia = TypenameAdapter.obj(true)
                        .fromJson(reader, customScalarAdapters) as GetPlayerQueueQuery.StreamMedia
                else -> break
            }
        }
        return GetPlayerQueueQuery.Intro(streamMedia!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayerQueueQuery.Intro
    ) {
        // Writes the key, then the wrapper writes streamMedia as a nested object.
        writer.name("streamMedia")
        TypenameAdapter.obj(true).toJson(writer, customScalarAdapters, value.streamMedia)
    }
}
