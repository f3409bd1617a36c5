/*
 * Converts a player queue object between JSON and GetPlayerQueueQuery.PlayerQueue. Reading walks
 * the object's keys once and hands scalars to scalar adapters; items and strategies go to
 * ItemAdapter and StrategyAdapter, each wrapped as a list of objects, before the queue is built.
 * Writing emits the same five keys in a fixed order. Both directions expect the caller to have
 * already entered the enclosing JSON object.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.model3.QueueType
import app.queue2.GetPlayerQueueQuery
import app.graphql.adapter2.EpisodeIdAdapter
import app.graphql.write

object ContainerAdapter : Adapter<GetPlayerQueueQuery.PlayerQueue> {

    /**
     * The position of each key sets the index matched in fromJson, from 0 for id to 4 for
     * strategies, so reordering this list means renumbering those branches.
     */
    private val FIELD_NAMES = listOf("id", "lastUpdatedOn", "type", "items", "strategies")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerQueueQuery.PlayerQueue {

        var id: String? = null
        var lastUpdatedOn: String? = null
        var type: QueueType? = null
        var items: List<GetPlayerQueueQuery.Item>? = null
        var strategies: List<GetPlayerQueueQuery.Strategy>? = null

        // selectName returns the index of the next listed key, so keys may arrive in any order;
        // any other result, including the end of the object, leaves the loop.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lastUpdatedOn = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> type = EpisodeIdAdapter.fromJson(reader, customScalarAdapters)
                3 -> items = ItemAdapter.obj().list().fromJson(reader, customScalarAdapters)
                4 -> strategies = StrategyAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Every field is required. If the JSON lacked strategies, for example, that variable is
        // still null and the !! throws NullPointerException rather than building a partial queue.
        return GetPlayerQueueQuery.PlayerQueue(
            id = id!!,
            lastUpdatedOn = lastUpdatedOn!!,
            type = type!!,
            items = items!!,
            strategies = strategies!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerQueueQuery.PlayerQueue) {
        writeContainer(writer, customScalarAdapters, value)
    }

    /**
     * Writes only name/value pairs and never the surrounding braces, so it must run inside an
     * object the caller has opened.
     */
    fun writeContainer(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerQueueQuery.PlayerQueue) {
        writer.name( "id" )
        StringAdapter.toJson(writer, customScalarAdapters, value.id )
        writer.name( "lastUpdatedOn" )
        StringAdapter.toJson(writer, customScalarAdapters, value.lastUpdatedOn )
        writer.name( "type" )
        EpisodeIdAdapter.write(writer, customScalarAdapters, value.type )
        writer.name( "items" )
        ItemAdapter.obj().list()
            .toJson(writer, customScalarAdapters, value.items )
        writer.name( "strategies" )
        StrategyAdapter.obj().list()
            .toJson(writer, customScalarAdapters, value.strategies )
    }
}
