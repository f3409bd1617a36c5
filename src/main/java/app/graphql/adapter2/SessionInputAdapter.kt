/*
 * Serializes an ImpressionEventInput into a JSON object the caller has already opened. It writes
 * seven required string fields, then metadataTrackingId only when present, then payload. Each
 * required field goes through StringAdapter, so each is written as a JSON string. fromJson throws,
 * so this adapter only works for sending.
 */
package app.graphql.adapter2

import app.model3.ImpressionEventInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object SessionInputAdapter : Adapter<ImpressionEventInput> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImpressionEventInput) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("userId")
        StringAdapter.toJson(writer, customScalarAdapters, value.userId)
        writer.name("userRegion")
        StringAdapter.toJson(writer, customScalarAdapters, value.userRegion)
        writer.name("version")
        StringAdapter.toJson(writer, customScalarAdapters, value.version)
        writer.name("sessionId")
        // sessionId is a required String here, unlike the Optional sessionId in the listen batch
        // inputs.
        StringAdapter.toJson(writer, customScalarAdapters, value.sessionId)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("createdAt")
        StringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
        // metadataTrackingId is emitted only as an Optional.Present; otherwise the key is omitted
        // entirely.
        if (value.metadataTrackingId is Optional.Present) {
            writer.name("metadataTrackingId")
            // present() unwraps the Optional, and NullableStringAdapter writes a present null as
            // JSON null.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.metadataTrackingId)
        }
        // payload is always the last key, whether or not metadataTrackingId was written.
        writer.name("payload")
        StringAdapter.toJson(writer, customScalarAdapters, value.payload)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImpressionEventInput {
        // Parsing this input type is unsupported, and any call throws IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }
}
