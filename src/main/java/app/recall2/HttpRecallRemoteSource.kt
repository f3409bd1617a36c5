/*
 * Fetches a recall for an episode type and id over GraphQL, converting the type to the player
 * episode type and unwrapping the response's result through executeRequest.
 */
package app.recall2

import app.api.RecallRequest
import com.apollographql.apollo3.ApolloClient
import recall.RecallEpisodeType
import recall.toPlayerEpisodeType
import app.di6.executeRequest

class HttpRecallRemoteSource(
    private val client: ApolloClient
) : RecallRemoteSource {

    override suspend fun fetchRecall(type: RecallEpisodeType, id: String) =
        client.query(RecallRequest(type.toPlayerEpisodeType(), id)).executeRequest({ it.result }, false)
}
