package app.adapters2

import app.graphql.adapter2.EpisodeIdAdapter
import app.model3.QueueType
import app.queue2.GenerateSmartQueueMutation
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

object QueueItemAdapter : b_2<GenerateSmartQueueMutation.GenerateSmartQueue> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "lastUpdatedOn", "type")

    override fun a(reader: f_2, customScalarAdapters: w_2):
            GenerateSmartQueueMutation.GenerateSmartQueue {
        var id: String? = null
        var lastUpdatedOn: String? = null
        var type: QueueType? = null

        // Branch numbers are positions in RESPONSE_NAMES: 0 is id, 1 is lastUpdatedOn and 2 is
        // type. A name added to the list without a matching branch falls into else and stops the
        // loop early.
        while (true) {
            when (reader.B1(RESPONSE_NAMES)) {
                0 -> id = d_2.a.a(reader, customScalarAdapters) as String
                1 -> lastUpdatedOn = d_2.a.a(reader, customScalarAdapters) as String
                2 -> type = EpisodeIdAdapter.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // If any of the three fields was never read, its !! throws NullPointerException.
        return GenerateSmartQueueMutation.GenerateSmartQueue(
                id!!,
                lastUpdatedOn!!,
                type!!
        )
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: GenerateSmartQueueMutation.GenerateSmartQueue
    ) {
        writer.C0("id")
        d_2.a.b(writer, customScalarAdapters, value.id)
        writer.C0("lastUpdatedOn")
        d_2.a.b(writer, customScalarAdapters, value.lastUpdatedOn)
        writer.C0("type")
        EpisodeIdAdapter.b(writer, customScalarAdapters, value.type)
    }
}
