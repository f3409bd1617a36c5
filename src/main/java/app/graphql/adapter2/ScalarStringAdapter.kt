package app.graphql.adapter2

import app.model3.ConsentRecordType
import f9.b_2
import f9.w_2
import j9.f_2
import j9.g_2

object ScalarStringAdapter : b_2<ConsentRecordType> {
    override fun b(writer: g_2, customScalarAdapters: w_2, value: ConsentRecordType) { writer.V0(value.rawValue) }

    /**
     * N0() must not return null here; the !! throws NullPointerException otherwise.
     */
    override fun a(reader: f_2, customScalarAdapters: w_2): ConsentRecordType {
        return ConsentRecordType.fromRawValue(reader.N0()!!)
    }
}
