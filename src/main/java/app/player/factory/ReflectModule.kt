/*
 * Factory functions that build the story screen's parts from their dependencies and return most of
 * them as interfaces. ApolloClient and ApiProvider go into ReflectFeedRepository, which
 * ReflectRepositoryImpl wraps as the WrappedDataSource. That data source, a ShareRepositoryImpl
 * renderer, a StoryAnalyticsTracker and a ReflectPlayerController are then passed to
 * StoryPresenter. Each call creates a new instance, so sharing one instance is up to the caller.
 */
package app.player.factory

import com.pelmerel.app.core.events.AnalyticsBridge
import app.dispatchers.ApiProvider
import app.dispatchers.AppScope
import app.flow.ActivityHolder
import app.router.events.PlayerRepository
import app.story.ReflectFeedRepository
import app.story.ReflectPlayerController
import app.story.ReflectRepositoryImpl
import app.story.ShareRepositoryImpl
import app.story.StoryAnalyticsTracker
import app.story.StoryPresenter
import app.story.WrappedDataSource
import app.story.WrappedScreen
import app.story.WrappedScreenContract
import app.story.WrappedStoryController
import app.story.WrappedStoryRenderer
import com.apollographql.apollo3.ApolloClient

object ReflectModule {
    /**
     * The presenter takes its parts in data source, renderer, analytics, player order, whatever
     * the parameter names say.
     */
    fun provideReflectPresenter(
        reflectRepository: WrappedDataSource,
        router: WrappedStoryRenderer,
        reflectEventsPublisher: WrappedScreen,
        reflectVideoPlayerController: WrappedStoryController
    ): WrappedScreenContract =
        StoryPresenter(reflectRepository, router, reflectEventsPublisher, reflectVideoPlayerController)


    fun provideReflectEventsPublisher(
        eventsService: AnalyticsBridge
    ): WrappedScreen = StoryAnalyticsTracker(eventsService)

    fun provideReflectRepository(
        reflectUseCase: ReflectFeedRepository
    ): WrappedDataSource = ReflectRepositoryImpl(reflectUseCase)

    /**
     * Returns the concrete ReflectFeedRepository, which provideReflectRepository takes as its
     * input.
     */
    fun provideReflectUseCase(
        client: ApolloClient,
        coroutineScopeProvider: ApiProvider
    ): ReflectFeedRepository = ReflectFeedRepository(client, coroutineScopeProvider)

    fun provideReflectVideoPlayerController(playerRepository: PlayerRepository): WrappedStoryController =
        ReflectPlayerController(playerRepository)

    /**
     * The WrappedStoryRenderer role is filled by ShareRepositoryImpl, built from an ActivityHolder
     * and an AppScope.
     */
    fun provideReflectRouter(activityProvider: ActivityHolder, appScope: AppScope): WrappedStoryRenderer =
        ShareRepositoryImpl(activityProvider, appScope)
}
