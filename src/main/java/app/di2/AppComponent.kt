package app.di2

import com.google.firebase.analytics.FirebaseAnalytics
import com.pelmerel.app.core.billing.PurchaseManager
import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.helpers.BrazeManager
import app.analytics.bridge.AnalyticsBridgeInterface
import app.analytics.di.AnalyticsTracker
import app.audio.downloads.DownloadController
import app.audio.downloads.PlaybackController
import app.audio.limiter.AbTestVariationsProvider
import app.audio.limiter.AudioPlayerLimiterService
import app.audio.limiter.ModalsService
import app.audio.limiter.NetworkMonitor
import app.audio.limiter.PlaybackProgressCache
import app.audio.limiter.ReviewRequester
import app.audio.limiter.SessionRepository
import app.billing.sync.ContentCardsManager
import app.di.ActivityLifecycleTracker
import app.di.AppLifecycleObserver
import app.di.AppStateTracker
import app.dispatchers.AppScope
import app.homefeed2.EventListener
import app.images.CacheImageFetcherAndroid
import app.images.cache.PodcastImageCacheHelper
import app.navigation3.AppNavigationDelegate
import app.playback.session.StoredAudioSession
import app.playback.settings.PlayerSettings
import app.playback.settings.TrackInfo
import app.playback2.MediaSessionController
import app.promotions.PromotionRouter
import app.queue.PlayerController
import app.queue.PreparableItem
import app.queue.QueueActionHandler
import app.settings2.SearchHistory
import app.settings2.StateSource
import app.settings2.VolumeControl
import app.startup2.AppStartUpMonitor
import app.storage.AsyncStorageModuleWrapperInterface
import app.sync.HybridSyncManager
import app.tracking.NavigationTracker
import app.ui.state.DismissState
import app.authorization.AuthenticationManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import app.navigation.ApplicationContextHolder
import location.CountryCodeRepository
import home.feed.banner.BannersSettingsRepository
import deeplinks.DeviceInfo
import app.player.controller.Player
import app.player.controller.PlayerLifecycle

// Hilt entry point that exposes singleton bindings to code outside dependency injection.
@EntryPoint
@InstallIn(SingletonComponent::class)
interface AppComponent {

    /**
     * Hilt resolves each accessor by its return type, not by its method name. Every type listed
     * here needs a binding in SingletonComponent, or the Hilt graph fails to compile.
     */
    fun adProvider(): com.apollographql.apollo3.ApolloClient
    fun navigationTracker(): NavigationTracker
    /**
     * Callers get the AuthenticationManager binding.
     */
    fun routeResolver(): AuthenticationManager
    fun accountStore(): app.homefeed2.AccountRepository
    fun notificationHelper(): app.remoteconfig.NotificationHelperApi

    fun networkClient(): ModalsService

    fun preferenceStore(): AudioPlayerLimiterService
    fun cacheStore(): AppNavigationDelegate

    fun syncManager(): app.sync.SyncScheduler

    fun configProvider(): SessionRepository
    fun remoteConfig(): PlaybackProgressCache

    fun downloadManager(): PreparableItem
    fun downloadQueue(): PlaybackController

    fun sessionManager(): StoredAudioSession
    fun playerController(): HybridSyncManager

    /**
     * This is the single instance that AnalyticsModule provides.
     */
    fun firebaseAnalytics(): FirebaseAnalytics
    fun eventTracker(): MediaSessionController
    fun analyticsBridge(): AnalyticsBridgeInterface
    fun featureFlags(): AsyncStorageModuleWrapperInterface

    fun imageLoader(): CacheImageFetcherAndroid
    fun imageCache(): PodcastImageCacheHelper

    fun eventListener(): EventListener

    fun audioFocusManager(): PlayerController

    /**
     * Returns the AppScope binding. A different type bound to the same name would not be picked
     * up.
     */
    fun purchaseManager(): AppScope

    fun workScheduler(): AnalyticsTracker

    fun localizationManager(): SearchHistory

    fun helpersRegistry(): BrazeManager
    fun startupHelper(): DismissState

    fun podcastRegistry(): StateSource
    fun mediaRouter(): PromotionRouter
    fun timeProvider(): CountryCodeRepository
    fun eventQueue(): AppStartUpMonitor
    fun clockSource(): QueueActionHandler
    fun searchIndex(): ApplicationContextHolder
    fun uploadService(): ContentCardsManager
    fun alarmScheduler(): NetworkMonitor
    /**
     * Callers get the PurchaseManager binding.
     */
    fun billingManager(): PurchaseManager
    fun appConfig(): ActivityLifecycleTracker
    fun appLifecycleObserver(): AppLifecycleObserver
    fun appStateTracker(): AppStateTracker
    fun deepLinkHandler(): PlayerSettings
    fun crashReporter(): AbTestVariationsProvider
    fun reachabilityMonitor(): BannersSettingsRepository
    fun webViewBridge(): TrackInfo
    fun timerService(): ReviewRequester
    fun eventsHub(): AnalyticsBridge
    /**
     * Returns the Player binding. PlayerLifecycle is exposed separately below.
     */
    fun abTestManager(): Player
    fun pushTokenStore(): PlayerLifecycle
    fun playerCache(): DeviceInfo
    fun focusManager(): DownloadController
    fun trackingConsent(): VolumeControl
}
