/*
 * Converts one queue strategy between JSON and GetPlayerQueueQuery.Strategy. A strategy has a
 * required name and an optional intro object, and the intro is handled by StreamMediaAdapter
 * wrapped with obj() and nullable().
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.queue2.GetPlayerQueueQuery

object StrategyAdapter : Adapter<GetPlayerQueueQuery.Strategy> {

    /**
     * Index 0 in fromJson means name and index 1 means intro.
     */
    private val FIELD_NAMES = listOf("name", "intro")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerQueueQuery.Strategy {

        var name: String? = null
        var intro: GetPlayerQueueQuery.Intro? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> intro = StreamMediaAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // name is required, so an object without it throws at name!!. A missing or null intro
        // simply stays null.
        return GetPlayerQueueQuery.Strategy(
            name = name!!,
            intro = intro,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerQueueQuery.Strategy) {
        writeStrategy(writer, customScalarAdapters, value)
    }

    /**
     * Emits both keys every time. A null intro is written as JSON null, not omitted.
     */
    fun writeStrategy(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerQueueQuery.Strategy) {
        writer.name( "name" )
        StringAdapter.toJson(writer, customScalarAdapters, value.name )
        writer.name( "intro" )
        StreamMediaAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.intro )
    }
}
