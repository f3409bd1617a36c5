/*
 * Reads and writes the generateSmartQueue result object of GenerateSmartQueueMutation. id and
 * lastUpdatedOn are strings, and type is a QueueType handled through EpisodeIdAdapter. fromJson
 * accepts the three fields in any order, while toJson always writes them in the fixed order id,
 * lastUpdatedOn, type.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter2.EpisodeIdAdapter
import app.model3.QueueType
import app.queue2.GenerateSmartQueueMutation

object QueueItemAdapter : Adapter<GenerateSmartQueueMutation.GenerateSmartQueue> {
    /**
     * The position of each name is the index selectName returns, so reordering this list means
     * reordering the when branches to match.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "lastUpdatedOn", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GenerateSmartQueueMutation.GenerateSmartQueue {
        var id: String? = null
        var lastUpdatedOn: String? = null
        var type: QueueType? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as String
                1 -> lastUpdatedOn = StringAdapter.fromJson(reader, customScalarAdapters) as String
                2 -> type = EpisodeIdAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are required: if any one was not seen, its !! throws
        // NullPointerException and no result is built.
        return GenerateSmartQueueMutation.GenerateSmartQueue(
                id!!,
                lastUpdatedOn!!,
                type!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GenerateSmartQueueMutation.GenerateSmartQueue
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("lastUpdatedOn")
        StringAdapter.toJson(writer, customScalarAdapters, value.lastUpdatedOn)
        writer.name("type")
        EpisodeIdAdapter.toJson(writer, customScalarAdapters, value.type)
    }
}
