/*
 * Hilt generates an implementation of this interface at build time. Code gets it through
 * EntryPoints or EntryPointAccessors from the application, then reads whichever accessor it needs.
 * Every member, whether a function or a val, is a provision method that Dagger answers by return
 * type alone, so a type with no binding in the singleton component fails the build. Repeated reads
 * return one shared object only when the binding behind the type is scoped; an unscoped binding is
 * built anew on each read. The order of the members has no effect.
 */
package app.di2

import com.google.firebase.analytics.FirebaseAnalytics
import com.pelmerel.app.core.billing.PurchaseManager
import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.helpers.BrazeManager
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
import app.di4.Destroyable
import app.branch.AuthManager
import app.branch.StateHolder
import app.buildhost.BuildHostSelector
import app.devmenu.featuretoggles.FeatureOverrides
import app.homefeed2.EventListener
import app.homefeed2.EventSink
import app.playback5.PlaybackState
import app.player.controller.PlayerState
import app.promotions.PromotionalOffersManager
import app.remoteconfig.CrashSessionController
import app.tracing.TraceLifecycle
import app.navigation3.AppNavigationDelegateWrapper
import com.apollographql.apollo3.ApolloClient
import app.dispatchers.AppScope
import app.navigation3.AppNavigationDelegate
import app.playback.settings.PlayerSettings
import app.playback.settings.TrackInfo
import app.playback2.MediaSessionController
import app.queue.PlayerController
import app.queue.PreparableItem
import app.queue.QueueActionHandler
import app.settings2.SearchHistory
import app.settings2.StateSource
import app.settings2.VolumeControl
import app.startup2.AppStartUpMonitor
import app.sync.HybridSyncManager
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

    fun apolloClient(): ApolloClient
    /**
     * A val here compiles to an abstract getter, which Dagger treats the same as the function
     * accessors.
     */
    val authenticationManager: AuthenticationManager

    val modalsService: ModalsService

    fun audioPlayerLimiterService(): AudioPlayerLimiterService
    fun getAppNavigationDelegate(): AppNavigationDelegate

    /**
     * Dagger picks the object by the SessionRepository return type, so the property's name has no
     * bearing on what comes back. Renaming it affects only callers, while changing the type
     * changes the binding requested.
     */
    val userProfileServiceWrapper: SessionRepository
    fun getPlaybackProgressCache(): PlaybackProgressCache

    fun getPreparableItem(): PreparableItem
    /**
     * The fully qualified return type names the binding key exactly; a different class also named
     * AdPlayer would be a separate key.
     */
    fun getAdPlayer(): app.dialog.AdPlayer
    val playbackController: PlaybackController

    fun hybridSynchronisationManager(): HybridSyncManager

    val firebaseAnalytics: FirebaseAnalytics
    fun getMediaSessionController(): MediaSessionController
    /**
     * Returns the EventListener binding, and the next accessor returns the EventSink binding;
     * neither depends on the accessor names.
     */
    fun homeFeedActionManager(): EventListener
    fun homeFeedUIEventsManager(): EventSink

    fun getMasterQueueManager(): PlayerController

    fun appScope(): AppScope

    /**
     * Returns the AnalyticsTracker binding; the type, not the name, decides the object.
     */
    val singularService: AnalyticsTracker

    /**
     * Returns the SearchHistory binding, chosen by type alone.
     */
    fun userSettingsRepo(): SearchHistory

    val brazeManager: BrazeManager
    val dismissState: DismissState

    val stateSource: StateSource
    fun promotionalOffersManager(): PromotionalOffersManager
    val countryCodeRepository: CountryCodeRepository
    val slowAppStartUpMonitor: AppStartUpMonitor
    fun getQueueWrapperManager(): QueueActionHandler
    fun getApplicationContextHolder(): ApplicationContextHolder
    val contentCardsManager: ContentCardsManager
    fun networkMonitor(): NetworkMonitor
    fun purchaseManager(): PurchaseManager
    val activityLifecycleTracker: ActivityLifecycleTracker
    fun getPlayerSettings(): PlayerSettings
    fun abTestingService(): AbTestVariationsProvider
    fun bannersSettingsRepository(): BannersSettingsRepository
    val trackInfo: TrackInfo
    fun reviewRequester(): ReviewRequester
    fun reactionsUploadQueue(): app.data.SendSource
    fun commentsInteractor(): app.comments.FeatureCallback
    /** The check of a purchase's token with the backend that the billing flow makes after a purchase. */
    fun purchaseTokenRegistrar(): app.billing2.TokenRegistrar
    fun getEventsService(): AnalyticsBridge
    val player: Player
    fun getPlayerLifecycle(): PlayerLifecycle
    fun deviceInfo(): DeviceInfo
    val downloadController: DownloadController
    /**
     * Returns the VolumeControl binding, chosen by type alone.
     */
    fun rewardsSettingsRepo(): VolumeControl

    /**
     * Returns whatever AuthManager is bound to, just as deeplinksManager below returns the
     * StateHolder binding.
     */
    val branchManager: AuthManager
    val deeplinksManager: StateHolder
    fun getPlayerState(): PlayerState
    fun getDestroyable(): Destroyable
    val buildHostSelector: BuildHostSelector
    val featureOverrides: FeatureOverrides
    val crashSessionController: CrashSessionController
    val playbackState: PlaybackState
    val startUpTracer: TraceLifecycle
    val playerSessionListener: app.analytics4.PlaybackEventListener
    fun impressionTracker(): app.impression.EventTracker
    val appNavigationDelegateWrapper: AppNavigationDelegateWrapper
    fun setFollowUseCases(): app.usecase2.SetFollowUseCases
    fun ralteTraRepository(): raltetra.RalteTraRepository
    fun listApi(): app.data.api.ListApi
    fun playbackApi(): app.data.api.PlaybackApi
}
