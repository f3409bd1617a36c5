package app.adapters2

import app.queue2.GenerateSmartQueueMutation
import f9.b_2
import f9.d_2
import f9.o0_2
import f9.w_2
import j9.f_2
import j9.g_2

object QueueQueryInputAdapter : b_2<GenerateSmartQueueMutation> {
    override fun a(reader: f_2, customScalarAdapters: w_2): GenerateSmartQueueMutation =
            throw IllegalStateException("Input type used in output position")

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: GenerateSmartQueueMutation
    ) {
        writer.C0("resourceId")
        d_2.a.b(writer, customScalarAdapters, value.resourceId)
        writer.C0("resourceType")
        d_2.a.b(writer, customScalarAdapters, value.resourceType)
        // offset and limit are written only when they are o0_2.c_2. Otherwise the key is left out
        // entirely, unlike resourceId and resourceType, which are always written.
        if (value.offset is o0_2.c_2) {
            writer.C0("offset")
            d_2.e(d_2.k).d(writer, customScalarAdapters,
            value.offset as o0_2.c_2)
        }
        if (value.limit is o0_2.c_2) {
            writer.C0("limit")
            d_2.e(d_2.k).d(writer, customScalarAdapters,
            value.limit as o0_2.c_2)
        }
    }
}
