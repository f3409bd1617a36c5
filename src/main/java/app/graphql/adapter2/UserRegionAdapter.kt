package app.graphql.adapter2

import app.model3.BadgesType
import f9.b_2
import f9.w_2
import j9.f_2
import j9.g_2

object UserRegionAdapter : b_2<BadgesType> {
    override fun b(writer: g_2, customScalarAdapters: w_2, value: BadgesType) { writer.V0(value.rawValue) }

    /**
     * A null from N0() throws NullPointerException before reaching fromRawValue.
     */
    override fun a(reader: f_2, customScalarAdapters: w_2): BadgesType {
        return BadgesType.fromRawValue(reader.N0()!!)
    }
}
