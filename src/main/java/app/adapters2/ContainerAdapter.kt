package app.adapters2

import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2
import app.model3.QueueType
import app.queue2.GetPlayerQueueQuery
import app.graphql.adapter2.EpisodeIdAdapter

/**
 * All five fields are required. If any is absent, reading throws NullPointerException at
 * construction.
 */
object ContainerAdapter : b_2<GetPlayerQueueQuery.PlayerQueue> {

    private val FIELD_NAMES = listOf("id", "lastUpdatedOn", "type", "items", "strategies")

    override fun a(reader: f_2, customScalarAdapters: w_2): GetPlayerQueueQuery.PlayerQueue {

        var id: String? = null
        var lastUpdatedOn: String? = null
        var type: QueueType? = null
        var items: List<GetPlayerQueueQuery.Item>? = null
        var strategies: List<GetPlayerQueueQuery.Strategy>? = null

        while (true) {
            when (reader.B1(FIELD_NAMES)) {
                0 -> id = d_2.a.a(reader, customScalarAdapters)
                1 -> lastUpdatedOn = d_2.a.a(reader, customScalarAdapters)
                // type is both read and written through EpisodeIdAdapter, so the two directions
                // stay symmetric.
                2 -> type = EpisodeIdAdapter.a(reader, customScalarAdapters)
                // Each element goes through ItemAdapter, so a single entry lacking id or position
                // fails the whole queue.
                3 -> items = d_2.a(d_2.c(ItemAdapter)).a(reader, customScalarAdapters)
                4 -> strategies = d_2.a(d_2.c(StrategyAdapter)).a(reader, customScalarAdapters)
                else -> break
            }
        }

        // lastUpdatedOn stays a raw String; it is not parsed as a date here.
        return GetPlayerQueueQuery.PlayerQueue(
            id = id!!,
            lastUpdatedOn = lastUpdatedOn!!,
            type = type!!,
            items = items!!,
            strategies = strategies!!,
        )
    }

    override fun b(writer: g_2, customScalarAdapters: w_2, value: GetPlayerQueueQuery.PlayerQueue) {
        writeContainer(writer, customScalarAdapters, value)
    }

    fun writeContainer(writer: g_2, customScalarAdapters: w_2, value: GetPlayerQueueQuery.PlayerQueue) {
        writer.C0 ( "id" )
        d_2.a.b(writer, customScalarAdapters, value.id )
        writer.C0 ( "lastUpdatedOn" )
        d_2.a.b(writer, customScalarAdapters, value.lastUpdatedOn )
        writer.C0 ( "type" )
        EpisodeIdAdapter.write(writer, customScalarAdapters, value.type )
        writer.C0 ( "items" )
        d_2.a(d_2.c(ItemAdapter))
            .d(writer, customScalarAdapters, value.items )
        writer.C0 ( "strategies" )
        d_2.a(d_2.c(StrategyAdapter))
            .d(writer, customScalarAdapters, value.strategies )
    }
}
