/*
 * Factory functions that bind core interfaces to concrete implementations. Each function builds a
 * fresh object on every call and keeps no state, so callers that need one shared instance must
 * hold on to the result themselves. Some factories chain together: the ActivityManager returned by
 * provideActivityManager is one of the inputs to provideDeviceInfo.
 */
package app.core

import android.app.ActivityManager
import android.content.Context
import app.audio.limiter.PremiumAccessRepository
import app.audio.limiter.SessionRepository
import app.devmenu.featuretoggles.FeatureOverrides
import app.diagnostics.Callback2
import app.diagnostics.ProcessExitReporter
import app.dispatchers.AppScope
import app.flow.ExecutionContext
import app.flow.LifecycleAwareFlow
import app.install.InstallStateDetector
import app.install.Stateful
import app.remoteconfig.CrashSessionController
import app.remoteconfig.FirebaseRemoteConfigService
import app.settings2.PlaybackProgress
import app.sync.HybridSyncManager
import app.ui.state.DismissState
import app.ui.state.NativeAppStartUp
import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.core.profile.UserProfileRepository

/**
 * Provides core app dependencies.
 */
object CoreModule {

    /**
     * The PlaybackProgress repository is handed to InstallStateDetector, and that detector is
     * exposed only through the Stateful interface.
     */
    fun provideSettingsRepository(generalSettingsRepo: PlaybackProgress): Stateful {
        return InstallStateDetector(generalSettingsRepo)
    }

    /**
     * A new LifecycleAwareFlow is returned on each call, so two callers never share it through
     * this function.
     */
    fun provideDefaultStore(): ExecutionContext {
        return LifecycleAwareFlow()
    }

    fun provideApolloGateway(apolloClient: com.apollographql.apollo3.ApolloClient): app.sync.HybridSyncManager {
        return app.sync.HybridSyncManager(apolloClient)
    }

    /**
     * All three dependencies are passed straight through to NativeAppStartUp, which callers see
     * only as DismissState.
     */
    fun provideRemoteConfigSync(
        generalSettingsRepo: PlaybackProgress,
        featureToggleProvider: FeatureOverrides,
        appScope: AppScope,
    ): DismissState {
        return NativeAppStartUp(generalSettingsRepo, featureToggleProvider, appScope)
    }

    fun provideDeviceInfo(
        context: Context,
        eventsService: AnalyticsBridge,
        activityManager: ActivityManager
    ): Callback2 {
        // Only the package name string is taken from the context; the reporter does not receive
        // the Context itself.
        return ProcessExitReporter(
            context.packageName,
            eventsService,
            activityManager,
        )
    }

    fun provideNoOpTracker(): CrashSessionController {
        return FirebaseRemoteConfigService()
    }

    fun provideActivityManager(context: Context): ActivityManager {
        // The cast holds because Android returns an ActivityManager for ACTIVITY_SERVICE.
        return context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    }

    fun provideUserProfileProvider(userProfileRepository: UserProfileRepository): SessionRepository {
        return PremiumAccessRepository(userProfileRepository)
    }
}
