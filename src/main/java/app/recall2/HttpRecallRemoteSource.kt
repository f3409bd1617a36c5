package app.recall2

import app.api.RecallRequest
import network.ApiClient
import recall.RecallEpisodeType
import recall.toPlayerEpisodeType
import requests.executeRequest

class HttpRecallRemoteSource(
    private val client: ApiClient
) : RecallRemoteSource {

    /**
     * The episode type is converted to the player's episode type before the request is built, and
     * only the response's result field is returned.
     */
    override suspend fun fetchRecall(type: RecallEpisodeType, id: String) =
        client.execute(RecallRequest(type.toPlayerEpisodeType(), id)).executeRequest({ it.result }, false)
}
