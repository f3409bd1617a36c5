/*
 * Top-level adapter for GetPlayerQueueQuery.Data that reads or writes the playerQueue field. It
 * delegates the nested object to ContainerAdapter, wrapped by obj() so the object's braces are
 * handled around it.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.queue2.GetPlayerQueueQuery

object PlayerQueueAdapter : Adapter<GetPlayerQueueQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("playerQueue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetPlayerQueueQuery.Data {
        var playerQueue: GetPlayerQueueQuery.PlayerQueue? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> playerQueue = ContainerAdapter.obj()
                        .fromJson(reader, customScalarAdapters) as GetPlayerQueueQuery.PlayerQueue
                else -> break
            }
        }
        // A missing playerQueue key leaves the local null and the !! throws, so Data is never
        // built without a queue.
        return GetPlayerQueueQuery.Data(playerQueue!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayerQueueQuery.Data
    ) {
        writer.name("playerQueue")
        ContainerAdapter.obj().toJson(writer, customScalarAdapters, value.playerQueue)
    }
}
