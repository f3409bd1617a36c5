package app.adapters2

import app.queue2.DismissQueueItemMutation
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

object DismissQueueItemAdapter : b_2<DismissQueueItemMutation.DismissQueueItemData> {
    private val RESPONSE_NAMES: List<String> = listOf("dismissQueueItem")

    /**
     * Only index 0 is handled, and any other result from B1 ends the loop. If the field never
     * arrives, the !! below throws NullPointerException instead of returning a default.
     */
    override fun a(reader: f_2, customScalarAdapters: w_2):
            DismissQueueItemMutation.DismissQueueItemData {
        var dismissQueueItem: Boolean? = null

        while (true) {
            when (reader.B1(RESPONSE_NAMES)) {
                0 -> dismissQueueItem = d_2.f.a(reader, customScalarAdapters) as Boolean
                else -> break
            }
        }
        return DismissQueueItemMutation.DismissQueueItemData(dismissQueueItem!!)
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: DismissQueueItemMutation.DismissQueueItemData
    ) {
        // The key is written before its value, so these two calls must stay in this order.
        writer.C0("dismissQueueItem")
        d_2.f.b(writer, customScalarAdapters, value.dismissQueueItem)
    }
}
