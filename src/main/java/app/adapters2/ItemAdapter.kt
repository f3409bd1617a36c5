package app.adapters2

import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2
import app.queue2.GetPlayerQueueQuery

/**
 * Reads and writes one queue entry. id and position are required, while origin and item may be
 * null.
 */
object ItemAdapter : b_2<GetPlayerQueueQuery.Item> {

    private val FIELD_NAMES = listOf("id", "position", "origin", "item")

    override fun a(reader: f_2, customScalarAdapters: w_2): GetPlayerQueueQuery.Item {

        var id: String? = null
        var position: Double? = null
        var origin: String? = null
        var item: GetPlayerQueueQuery.ItemContent? = null

        while (true) {
            // The loop ends on any index outside FIELD_NAMES. If a field index repeats, the later
            // value overwrites the earlier one.
            when (reader.B1(FIELD_NAMES)) {
                0 -> id = d_2.a.a(reader, customScalarAdapters)
                1 -> position = d_2.c.a(reader, customScalarAdapters)
                2 -> origin = d_2.i.a(reader, customScalarAdapters)
                3 -> item = d_2.b(d_2.c(PlayerQueueItemAdapter, true)).a(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing id or position throws NullPointerException here instead of producing a partial
        // Item.
        return GetPlayerQueueQuery.Item(
            id = id!!,
            position = position!!,
            origin = origin,
            item = item,
        )
    }

    override fun b(writer: g_2, customScalarAdapters: w_2, value: GetPlayerQueueQuery.Item) {
        writeItem(writer, customScalarAdapters, value)
    }

    fun writeItem(writer: g_2, customScalarAdapters: w_2, value: GetPlayerQueueQuery.Item) {
        writer.C0 ( "id" )
        d_2.a.b(writer, customScalarAdapters, value.id )
        writer.C0 ( "position" )
        d_2.c.b(writer, customScalarAdapters, value.position )
        writer.C0 ( "origin" )
        d_2.i.b(writer, customScalarAdapters, value.origin )
        writer.C0 ( "item" )
        d_2.b(d_2.c(PlayerQueueItemAdapter, true)).b(writer, customScalarAdapters, value.item )
    }
}
