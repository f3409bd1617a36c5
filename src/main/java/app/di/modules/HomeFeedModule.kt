/*
 * Builds the home feed's object graph by hand. Each function constructs one implementation from
 * the collaborators passed in and returns it as an interface type. provideRouter feeds
 * provideNavigationInteractor, and provideBannerRouter feeds the grace period banner, which joins
 * the big bold bet banner in providePrimaryBannerInteractor. provideEventsPublisher feeds
 * provideHeaderRouter, which in turn feeds provideHomeFeedHeaderInteractor.
 * provideHomeFeedInteractor joins all of these with the repository, content cards and recall
 * interactor. No function caches its result, so every call builds a new instance, and callers must
 * pass in any instance they want shared.
 */
package app.di.modules

import app.audio.limiter.SessionRepository
import app.banner.graceperiod.GracePeriodBanner
import app.banner.graceperiod.GracePeriodBannerInteractor
import app.billing.sync.ContentCardsManager
import app.discover.ActivityExternalNavigator
import app.discover.DestinationRouter
import app.discover.DiscoverAnalytics
import app.discover.DiscoverCallbacks
import app.discover.DiscoverEvents
import app.discover.DiscoverListener
import app.discover.DiscoverNavigation
import app.discover.FilterListener
import app.discover.HomeFeedHeaderInteractor
import app.discover.HomeFeedHeaderInteractor2
import app.discover.HomeFeedInteractor
import app.discover.HomeFeedInteractorImpl
import app.discover.HomeFeedNavigationInteractor
import app.discover.Refreshable
import app.discover.RewardsEventTrackerImpl
import app.discover.RewardsRouterImpl
import app.events.tracking.BigBoldBetBannerInteractor
import app.flow.ActivityHolder
import cardupdate.GracePeriodService
import app.library.HomeFeedCardsInteractor
import app.library.LibraryContract
import app.modal.builders.ModalBundleFactory
import app.recall2.RecallInteractor
import app.settings2.VolumeControl
import com.pelmerel.app.core.events.EventSink
import com.apollographql.apollo3.ApolloClient

object HomeFeedModule {
    /**
     * The DiscoverCallbacks returned by provideBannerRouter matches the bannerRouter parameter
     * here.
     */
    fun provideGracePeriodBannerInteractor(
        gracePeriodService: GracePeriodService,
        bannerRouter: DiscoverCallbacks,
    ): GracePeriodBanner = GracePeriodBannerInteractor(gracePeriodService, bannerRouter)

    fun provideContentCardsInteractor(
        manager: ContentCardsManager,
        activityProvider: ActivityHolder,
    ): LibraryContract = HomeFeedCardsInteractor(manager, activityProvider)

    /**
     * The returned Refreshable is what provideHeaderRouter takes as its eventsPublisher argument.
     */
    fun provideEventsPublisher(eventsPublisher: EventSink): Refreshable = RewardsEventTrackerImpl(eventsPublisher)

    fun provideHomeFeedHeaderInteractor(
        userProfileServiceWrapper: SessionRepository,
        rewardsSettingsRepo: VolumeControl,
        headerRouter: DiscoverListener,
    ): DiscoverEvents =
        HomeFeedHeaderInteractor(
            userProfileServiceWrapper,
            rewardsSettingsRepo,
            headerRouter,
        )

    /**
     * Needs the result of provideEventsPublisher. Its DiscoverListener is the headerRouter
     * argument of provideHomeFeedHeaderInteractor, so it has to be built before the header
     * interactor.
     */
    fun provideHeaderRouter(
        rewardsSettingsRepo: VolumeControl,
        modalsCoordinator: ModalBundleFactory,
        eventsPublisher: Refreshable,
    ): DiscoverListener =
        RewardsRouterImpl(
            rewardsSettingsRepo,
            modalsCoordinator,
            eventsPublisher,
        )

    /**
     * Sits at the top of the graph, so all six collaborators must already be built. They are
     * passed in the same order as the HomeFeedInteractorImpl constructor's parameters.
     */
    fun provideHomeFeedInteractor(
        homeFeedRepository: HomeFeedApi,
        homeFeedHeaderInteractor: DiscoverEvents,
        homeFeedPrimaryBannerInteractor: DiscoverAnalytics,
        contentCardsInteractor: LibraryContract,
        recallInteractor: RecallInteractor,
        navigationInteractor: DiscoverNavigation,
    ): HomeFeedInteractor =
        HomeFeedInteractorImpl(
            homeFeedRepository,
            homeFeedHeaderInteractor,
            homeFeedPrimaryBannerInteractor,
            contentCardsInteractor,
            recallInteractor,
            navigationInteractor,
        )

    fun provideNavigationInteractor(router: FilterListener): DiscoverNavigation = HomeFeedNavigationInteractor(router)

    /**
     * Has no dependencies, which makes it the leaf of the navigation chain.
     */
    fun provideRouter(): FilterListener = DestinationRouter()

    /**
     * Its DiscoverAnalytics result is what provideHomeFeedInteractor receives as
     * homeFeedPrimaryBannerInteractor.
     */
    fun providePrimaryBannerInteractor(
        gracePeriodBannerInteractor: GracePeriodBanner,
        bigBoldBetBannerInteractor: BigBoldBetBannerInteractor,
    ): DiscoverAnalytics =
        HomeFeedHeaderInteractor2(
            gracePeriodBannerInteractor,
            bigBoldBetBannerInteractor,
        )

    fun provideBannerRouter(currentActivityProvider: ActivityHolder): DiscoverCallbacks = ActivityExternalNavigator(currentActivityProvider)

    /**
     * The only provider that takes the ApolloClient; every network call of the feed goes through
     * the repository built here.
     */
    fun provideHomeFeedRepository(client: ApolloClient): HomeFeedApi = HomeFeedRepositoryImpl(client)
}
