package app.graphql.adapter2

import app.model3.AudiobookListenFromAction
import f9.b_2
import f9.w_2
import j9.f_2
import j9.g_2

object PlaybackActionAdapter : b_2<AudiobookListenFromAction> {
    override fun b(writer: g_2, customScalarAdapters: w_2, value: AudiobookListenFromAction) { writer.V0(value.rawValue) }

    /**
     * Fails with NullPointerException on a null N0(); otherwise the string goes to fromRawValue.
     */
    override fun a(reader: f_2, customScalarAdapters: w_2): AudiobookListenFromAction {
        return AudiobookListenFromAction.fromRawValue(reader.N0()!!)
    }
}
