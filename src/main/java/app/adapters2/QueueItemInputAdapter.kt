package app.adapters2

import app.queue2.DismissQueueItemMutation
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

object QueueItemInputAdapter : b_2<DismissQueueItemMutation> {
    /**
     * This adapter only writes; reading always throws.
     */
    override fun a(reader: f_2, customScalarAdapters: w_2): DismissQueueItemMutation =
            throw IllegalStateException("Input type used in output position")

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: DismissQueueItemMutation
    ) {
        // All three fields are written every time, in this order, with no presence check.
        writer.C0("resourceId")
        d_2.a.b(writer, customScalarAdapters, value.resourceId)
        writer.C0("resourceType")
        d_2.a.b(writer, customScalarAdapters, value.resourceType)
        writer.C0("queueItemId")
        d_2.a.b(writer, customScalarAdapters, value.queueItemId)
    }
}
