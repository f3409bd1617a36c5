/*
 * Wires the comments and creators feature by hand, with each provide function building one
 * implementation from the dependencies passed in. A caller resolves them bottom-up. It first
 * builds GetCommentsUseCase and GetCreatorsUseCase from an ApolloClient, then the FeatureFactory
 * from the comments use case, and finally the FeatureCallback from all of these.
 */
package app.di.data2

import app.analytics3.AnalyticsTracker
import app.audio.limiter.NetworkMonitor
import app.audio.limiter.SessionRepository
import app.comments.CommentsInteractor
import app.comments.CommentsRepositoryImpl
import app.comments.FeatureCallback
import app.comments.FeatureFactory
import com.apollographql.apollo3.ApolloClient
import feed.CachedFeedFetcher
import feed.GetCommentsUseCase
import feed.GetCreatorsUseCase
import feed.SimpleFeedFetcher

object ProviderModule {

    fun provideCreatorsRepository(
        repository: FeatureFactory,
        getCreatorsUseCase: GetCreatorsUseCase,
        featuresManager: AnalyticsTracker,
        userProfileService: SessionRepository,
    ): FeatureCallback = CommentsInteractor(
        repository,
        getCreatorsUseCase,
        featuresManager,
        userProfileService
    )

    fun provideCommentsRepository(getCommentsUseCase: GetCommentsUseCase): FeatureFactory =
        CommentsRepositoryImpl(getCommentsUseCase)

    /**
     * Unlike the creators use case, comments are fetched through CachedFeedFetcher, which also
     * receives the network monitor.
     */
    fun provideCommentsUseCase(
        client: ApolloClient,
        networkStateService: NetworkMonitor,
    ): GetCommentsUseCase =
        CachedFeedFetcher(client, networkStateService)

    fun provideCreatorsUseCase(client: ApolloClient): GetCreatorsUseCase =
        SimpleFeedFetcher(client)
}
