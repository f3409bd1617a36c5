/*
 * Maps the data of GenerateSmartQueueMutation to and from JSON. Its single generateSmartQueue
 * field is an object whose fields QueueItemAdapter handles, and obj() supplies the beginning and
 * end of that nested object on both read and write.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.queue2.GenerateSmartQueueMutation

object GenerateSmartQueueAdapter : Adapter<GenerateSmartQueueMutation.GenerateSmartQueueData> {
    private val RESPONSE_NAMES: List<String> = listOf("generateSmartQueue")

    /**
     * Reads the single "generateSmartQueue" field through the same QueueItemAdapter.obj()
     * wrapping that b uses when writing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GenerateSmartQueueMutation.GenerateSmartQueueData {
        var generateSmartQueue: GenerateSmartQueueMutation.GenerateSmartQueue? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> generateSmartQueue = QueueItemAdapter.obj()
                        .fromJson(reader, customScalarAdapters) as GenerateSmartQueueMutation.GenerateSmartQueue
                else -> break
            }
        }
        // If generateSmartQueue was absent from the response, the !! fails here with a
        // NullPointerException.
        return GenerateSmartQueueMutation.GenerateSmartQueueData(generateSmartQueue!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GenerateSmartQueueMutation.GenerateSmartQueueData
    ) {
        writer.name("generateSmartQueue")
        // The name must go out before the value, because inside an object JsonWriter expects a
        // name followed by its value.
        QueueItemAdapter.obj().toJson(writer, customScalarAdapters, value.generateSmartQueue)
    }
}
