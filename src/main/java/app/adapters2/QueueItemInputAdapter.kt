/*
 * Serializes the variables of DismissQueueItemMutation as the strings resourceId, resourceType and
 * queueItemId. It only writes, and any attempt to read the type from JSON fails.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.queue2.DismissQueueItemMutation

object QueueItemInputAdapter : Adapter<DismissQueueItemMutation> {
    /**
     * As the message says, this type is input-only, so reading one from a response throws
     * IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DismissQueueItemMutation =
            throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DismissQueueItemMutation
    ) {
        writer.name("resourceId")
        StringAdapter.toJson(writer, customScalarAdapters, value.resourceId)
        writer.name("resourceType")
        StringAdapter.toJson(writer, customScalarAdapters, value.resourceType)
        writer.name("queueItemId")
        StringAdapter.toJson(writer, customScalarAdapters, value.queueItemId)
    }
}
