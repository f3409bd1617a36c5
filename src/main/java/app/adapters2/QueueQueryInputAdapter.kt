/*
 * Writes the variables of GenerateSmartQueueMutation: resourceId and resourceType every time, then
 * offset and limit only when each holds Optional.Present. fromJson throws because the type is only
 * ever written.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import app.queue2.GenerateSmartQueueMutation

object QueueQueryInputAdapter : Adapter<GenerateSmartQueueMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenerateSmartQueueMutation =
            throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GenerateSmartQueueMutation
    ) {
        writer.name("resourceId")
        StringAdapter.toJson(writer, customScalarAdapters, value.resourceId)
        writer.name("resourceType")
        StringAdapter.toJson(writer, customScalarAdapters, value.resourceType)
        // offset and limit are written only when they are Optional.Present. Otherwise the key is left out
        // entirely, unlike resourceId and resourceType, which are always written.
        if (value.offset is Optional.Present) {
            writer.name("offset")
            // present() unwraps the Optional.Present and writes its nullable Int, so Present(null)
            // writes offset: null while Absent writes no key at all.
            NullableIntAdapter.present().toJson(writer, customScalarAdapters,
            value.offset as Optional.Present)
        }
        if (value.limit is Optional.Present) {
            // Example: limit = Optional.Present(20) writes "limit": 20, and Optional.Absent skips
            // this block.
            writer.name("limit")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters,
            value.limit as Optional.Present)
        }
    }
}
