package app.graphql.adapter2

import app.model3.ContentAccessLevel
import f9.b_2
import f9.w_2
import j9.f_2
import j9.g_2

object TagValueAdapter : b_2<ContentAccessLevel> {
    override fun b(writer: g_2, customScalarAdapters: w_2, value: ContentAccessLevel) { writer.V0(value.rawValue) }

    /**
     * N0() must return a string; a null stops here with NullPointerException.
     */
    override fun a(reader: f_2, customScalarAdapters: w_2): ContentAccessLevel {
        return ContentAccessLevel.fromRawValue(reader.N0()!!)
    }
}
