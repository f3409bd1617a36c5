/*
 * Serializes an AudiobookListenBatchInput as the fields of a JSON object, handing each field to a
 * scalar adapter or to one of the enum adapters in this package. toJson writes only names and
 * values, never the enclosing braces, so the caller must already have opened the object. The six
 * required keys come first, then the three Optional fields, each only when present. Reading is not
 * supported, because fromJson always throws.
 */
package app.graphql.adapter2

import app.model3.AudiobookListenBatchInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object AudiobookProgressInputAdapter : Adapter<AudiobookListenBatchInput> {
    /**
     * Required fields are always written, in this fixed order, each key passed to name just before
     * its value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AudiobookListenBatchInput) {
        writer.name("audiobookId")
        StringAdapter.toJson(writer, customScalarAdapters, value.audiobookId)
        writer.name("fromAction")
        // fromAction goes through PlaybackActionAdapter, which writes the rawValue of the
        // AudiobookListenFromAction.
        PlaybackActionAdapter.toJson(writer,customScalarAdapters,value.fromAction)
        writer.name("fromTime")
        IntAdapter.toJson(writer, customScalarAdapters, value.fromTime)
        writer.name("toAction")
        // toAction uses MediaKindAdapter, the AudiobookListenToAction adapter, which also writes
        // rawValue.
        MediaKindAdapter.toJson(writer,customScalarAdapters,value.toAction)
        writer.name("toTime")
        IntAdapter.toJson(writer, customScalarAdapters, value.toTime)
        writer.name("totalTime")
        IntAdapter.toJson(writer, customScalarAdapters, value.totalTime)
        // sessionId is written only when it is an Optional.Present; any other value leaves the key out
        // entirely.
        if (value.sessionId is Optional.Present) {
            writer.name("sessionId")
            // present() lets the adapter take the Optional and unwrap it. The unwrapped value may
            // still be null, and NullableStringAdapter writes that as JSON null.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sessionId)
        }
        if (value.clientDatetime is Optional.Present) {
            writer.name("clientDatetime")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientDatetime)
        }
        if (value.playerType is Optional.Present) {
            writer.name("playerType")
            // playerType stacks nullable() under present(). present() unwraps the Optional, and
            // nullable() lets a null ListenPlayerType through as JSON null instead of calling
            // LabelCodeAdapter with it.
            LabelCodeAdapter.nullable().present().toJson(writer, customScalarAdapters, value.playerType)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudiobookListenBatchInput {
        // Any attempt to read this input type from a response fails at once with
        // IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }
}
