/*
 * Reads and writes the response data of DismissQueueItemMutation, whose only field is the Boolean
 * dismissQueueItem. Like the other object adapters here, it works inside an object that is already
 * open and never begins or ends one itself.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.queue2.DismissQueueItemMutation

object DismissQueueItemAdapter : Adapter<DismissQueueItemMutation.DismissQueueItemData> {
    private val RESPONSE_NAMES: List<String> = listOf("dismissQueueItem")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            DismissQueueItemMutation.DismissQueueItemData {
        var dismissQueueItem: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> dismissQueueItem = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
                else -> break
            }
        }
        // A response without dismissQueueItem leaves the local null, so the !! throws
        // NullPointerException rather than building data with a missing flag.
        return DismissQueueItemMutation.DismissQueueItemData(dismissQueueItem!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DismissQueueItemMutation.DismissQueueItemData
    ) {
        writer.name("dismissQueueItem")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.dismissQueueItem)
    }
}
