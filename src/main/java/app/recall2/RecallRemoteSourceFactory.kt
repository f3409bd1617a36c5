package app.recall2

import network.ApiClient

object RecallRemoteSourceFactory {
    /**
     * Callers see only the RecallRemoteSource interface, so this is the one place that chooses the
     * HTTP implementation.
     */
    fun create(client: ApiClient): RecallRemoteSource {
        return HttpRecallRemoteSource(client)
    }
}
