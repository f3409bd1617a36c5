package app.graphql.adapter3

import app.car2.CarSecondTabQuery
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

/**
 * This adapter is write-only. Reading always throws IllegalStateException.
 */
object PageInputAdapter : b_2<CarSecondTabQuery> {
    override fun a(reader: f_2, customScalarAdapters: w_2): CarSecondTabQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun b(writer: g_2, customScalarAdapters: w_2, value: CarSecondTabQuery) {
        // Both names are always written, limit first and then offset.
        writer.C0("limit")
        d_2.b.b(writer, customScalarAdapters, value.limit)
        writer.C0("offset")
        d_2.b.b(writer, customScalarAdapters, value.offset)
    }
}
