package app.adapters2

import app.queue2.GetPlayerQueueQuery
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

object PlayerQueueAdapter : b_2<GetPlayerQueueQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("playerQueue")

    /**
     * Reads playerQueue through ContainerAdapter. A response without it fails at the !! rather
     * than producing empty Data.
     */
    override fun a(reader: f_2, customScalarAdapters: w_2):
            GetPlayerQueueQuery.Data {
        var playerQueue: GetPlayerQueueQuery.PlayerQueue? = null

        while (true) {
            when (reader.B1(RESPONSE_NAMES)) {
                0 -> playerQueue = d_2.d(ContainerAdapter, false)
                        .a(reader, customScalarAdapters) as GetPlayerQueueQuery.PlayerQueue
                else -> break
            }
        }
        return GetPlayerQueueQuery.Data(playerQueue!!)
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: GetPlayerQueueQuery.Data
    ) {
        writer.C0("playerQueue")
        d_2.d(ContainerAdapter, false).b(writer, customScalarAdapters, value.playerQueue)
    }
}
