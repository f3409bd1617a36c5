package app.graphql.adapter2

import app.model3.AudiobookListenToAction
import f9.b_2
import f9.w_2
import j9.f_2
import j9.g_2

object MediaKindAdapter : b_2<AudiobookListenToAction> {
    /**
     * Serialises toAction for AudiobookProgressInputAdapter by writing the enum's rawValue.
     */
    override fun b(writer: g_2, customScalarAdapters: w_2, value: AudiobookListenToAction) { writer.V0(value.rawValue) }

    override fun a(reader: f_2, customScalarAdapters: w_2): AudiobookListenToAction {
        return AudiobookListenToAction.fromRawValue(reader.N0()!!)
    }
}
