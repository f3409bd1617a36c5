package app.graphql.adapter2

import app.model3.Direction
import f9.b_2
import f9.w_2
import j9.f_2
import j9.g_2

object ChannelAdapter : b_2<Direction> {
    override fun b(writer: g_2, customScalarAdapters: w_2, value: Direction) { writer.V0(value.rawValue) }

    /**
     * Reads through fromRawValue; a null N0() result throws NullPointerException first.
     */
    override fun a(reader: f_2, customScalarAdapters: w_2): Direction {
        return Direction.fromRawValue(reader.N0()!!)
    }
}
