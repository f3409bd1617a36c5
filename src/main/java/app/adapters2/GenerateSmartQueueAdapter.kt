package app.adapters2

import app.queue2.GenerateSmartQueueMutation
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

object GenerateSmartQueueAdapter : b_2<GenerateSmartQueueMutation.GenerateSmartQueueData> {
    private val RESPONSE_NAMES: List<String> = listOf("generateSmartQueue")

    /**
     * Reads the single "generateSmartQueue" field through the same d_2.d(QueueItemAdapter, false)
     * wrapping that b uses when writing.
     */
    override fun a(reader: f_2, customScalarAdapters: w_2):
            GenerateSmartQueueMutation.GenerateSmartQueueData {
        var generateSmartQueue: GenerateSmartQueueMutation.GenerateSmartQueue? = null

        while (true) {
            when (reader.B1(RESPONSE_NAMES)) {
                0 -> generateSmartQueue = d_2.d(QueueItemAdapter, false)
                        .a(reader, customScalarAdapters) as GenerateSmartQueueMutation.GenerateSmartQueue
                else -> break
            }
        }
        // A response without generateSmartQueue fails here with NullPointerException.
        return GenerateSmartQueueMutation.GenerateSmartQueueData(generateSmartQueue!!)
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: GenerateSmartQueueMutation.GenerateSmartQueueData
    ) {
        writer.C0("generateSmartQueue")
        d_2.d(QueueItemAdapter, false).b(writer, customScalarAdapters, value.generateSmartQueue)
    }
}
