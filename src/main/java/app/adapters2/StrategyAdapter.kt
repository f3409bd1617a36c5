package app.adapters2

import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2
import app.queue2.GetPlayerQueueQuery

/**
 * name is required. intro may be null and is handled by StreamMediaAdapter in both directions.
 */
object StrategyAdapter : b_2<GetPlayerQueueQuery.Strategy> {

    private val FIELD_NAMES = listOf("name", "intro")

    override fun a(reader: f_2, customScalarAdapters: w_2): GetPlayerQueueQuery.Strategy {

        var name: String? = null
        var intro: GetPlayerQueueQuery.Intro? = null

        while (true) {
            when (reader.B1(FIELD_NAMES)) {
                0 -> name = d_2.a.a(reader, customScalarAdapters)
                1 -> intro = d_2.b(d_2.c(StreamMediaAdapter)).a(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing name throws NullPointerException here, while a missing intro simply stays
        // null.
        return GetPlayerQueueQuery.Strategy(
            name = name!!,
            intro = intro,
        )
    }

    override fun b(writer: g_2, customScalarAdapters: w_2, value: GetPlayerQueueQuery.Strategy) {
        writeStrategy(writer, customScalarAdapters, value)
    }

    fun writeStrategy(writer: g_2, customScalarAdapters: w_2, value: GetPlayerQueueQuery.Strategy) {
        writer.C0 ( "name" )
        d_2.a.b(writer, customScalarAdapters, value.name )
        writer.C0 ( "intro" )
        d_2.b(d_2.c(StreamMediaAdapter)).b(writer, customScalarAdapters, value.intro )
    }
}
