/*
 * Serializes the variables of GetPlayerQueueQuery into a request: type is always written, and
 * offset and limit appear only when present. Decoding is not supported, since fromJson always
 * throws.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import app.queue2.GetPlayerQueueQuery
import app.graphql.adapter2.EpisodeIdAdapter
import app.graphql.write

object PageInputAdapter : Adapter<GetPlayerQueueQuery> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerQueueQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerQueueQuery) {
        writePageInput(writer, customScalarAdapters, value)
    }

    // offset and limit are only written when they are set
    fun writePageInput(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerQueueQuery) {
        writer.name( "type" )
        EpisodeIdAdapter.write(writer, customScalarAdapters, value.type )
        // Optional.Absent leaves the key out entirely, whereas Optional.Present(null) still writes
        // "offset": null. For example, offset = Present(20) with limit = Absent yields type and
        // "offset": 20 but no limit key.
        if (value.offset is Optional.Present) {
            writer.name( "offset" )
            NullableIntAdapter.present()
                .toJson(writer, customScalarAdapters, value.offset )
        }
        if (value.limit is Optional.Present) {
            writer.name( "limit" )
            NullableIntAdapter.present()
                .toJson(writer, customScalarAdapters, value.limit )
        }
    }
}
