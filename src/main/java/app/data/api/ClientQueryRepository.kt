package app.data.api

import app.di.VideoTrailerRegisterAsSeenV2Mutation
import app.di6.fetchWithFallback
import app.model3.VideoTrailerRegisterAsSeenV2Input
import app.usecase2.CoroutineUseCase
import com.apollographql.apollo3.ApolloClient

/**
 * Client query repository implementation
 * Handles video trailer registration
 * 
 * @param client API client for GraphQL queries/mutations
 */
class ClientQueryRepository(
    private val client: ApolloClient
    ) : SearchApi {
    
    /**
     * Execute video trailer registration mutation
     * Marks video trailer as seen
     * @param contentId Content ID (ChannelRefId)
     * @param mediaId Trailer media ID
     * @return Update success result
     */
    override suspend fun search(contentId: String, mediaId: String): Any {
        // contentId is sent as the channel reference and mediaId as the trailer media reference.
        val dto = VideoTrailerRegisterAsSeenV2Input(
            podcastId = contentId,
            videoId = mediaId
        )
        
        // Both the mapped result and the fallback are UpdateSuccess, so the return value does not
        // show whether the mutation succeeded.
        return client.mutation(VideoTrailerRegisterAsSeenV2Mutation(dto))
            .fetchWithFallback(
                { CoroutineUseCase.UpdateSuccess() },
                CoroutineUseCase.UpdateSuccess()
            )
    }
}
