package app.graphql.adapter2

import app.model3.ListenPlayerType
import f9.b_2
import f9.w_2
import j9.f_2
import j9.g_2

object LabelCodeAdapter : b_2<ListenPlayerType> {
    /**
     * Writes the value property; both listen-batch adapters use this for playerType.
     */
    override fun b(writer: g_2, customScalarAdapters: w_2, value: ListenPlayerType) { writer.V0(value.value) }

    override fun a(reader: f_2, customScalarAdapters: w_2): ListenPlayerType {
        return ListenPlayerType.fromRawValue(reader.N0()!!)
    }
}
