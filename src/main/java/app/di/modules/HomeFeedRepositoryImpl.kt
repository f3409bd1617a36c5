/*
 * Loads home feed pages over GraphQL. Both methods run HomeFeedQuery through
 * ApolloFetcher.executeRequest, map the response with RewardsDtoMapper, and give HomeFeedDto.empty
 * as the fallback value. The two methods differ only in the cursor they pass.
 */
package app.di.modules

import app.di6.ApolloFetcher
import app.discover.RewardsDtoMapper
import app.graphql.schema.HomeFeedDto
import app.homefeed3.HomeFeedQuery
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.ApolloClient

class HomeFeedRepositoryImpl(
    private val client: ApolloClient,
) : HomeFeedApi {
    /**
     * The null cursor becomes Optional.Absent, so the first page is requested without a cursor
     * variable.
     */
    override suspend fun fetchHomeFeed(limit: Int) =
        ApolloFetcher.executeRequest(
            client.query(HomeFeedQuery(limit, Optional.presentIfNotNull(null))),
            { RewardsDtoMapper.mapToRewardsModel(it) },
            HomeFeedDto.empty,
        )

    /**
     * A null cursor behaves like fetchHomeFeed, while a non-null one is sent as a present cursor
     * variable.
     */
    override suspend fun fetchMoreHomeFeed(
        limit: Int,
        cursor: String?,
    ) = ApolloFetcher.executeRequest(
        client.query(HomeFeedQuery(limit, Optional.presentIfNotNull(cursor))),
        { RewardsDtoMapper.mapToRewardsModel(it) },
        HomeFeedDto.empty,
    )
}
