/*
 * Converts one queue entry between JSON and GetPlayerQueueQuery.Item, reading keys in any order
 * and writing them as id, position, origin, item. id and position are required, while origin and
 * the nested item may be null. The nested item is decoded by PlayerQueueItemAdapter.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.queue2.GetPlayerQueueQuery

object ItemAdapter : Adapter<GetPlayerQueueQuery.Item> {

    private val FIELD_NAMES = listOf("id", "position", "origin", "item")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerQueueQuery.Item {

        var id: String? = null
        var position: Double? = null
        var origin: String? = null
        var item: GetPlayerQueueQuery.Item1? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> position = DoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> origin = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) asks for the buffered form of the object wrapper. nullable() turns a
                // JSON null into a null item without calling PlayerQueueItemAdapter.
                3 -> item = PlayerQueueItemAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing id or position throws at its !!, but origin and item pass through as they are,
        // so an entry with "item": null still decodes.
        return GetPlayerQueueQuery.Item(
            id = id!!,
            position = position!!,
            origin = origin,
            item = item,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerQueueQuery.Item) {
        writeItem(writer, customScalarAdapters, value)
    }

    /**
     * Writes keys only. The braces come from the obj() wrapper that ContainerAdapter places around
     * this adapter.
     */
    fun writeItem(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerQueueQuery.Item) {
        writer.name( "id" )
        StringAdapter.toJson(writer, customScalarAdapters, value.id )
        writer.name( "position" )
        DoubleAdapter.toJson(writer, customScalarAdapters, value.position )
        writer.name( "origin" )
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.origin )
        writer.name( "item" )
        PlayerQueueItemAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.item )
    }
}
