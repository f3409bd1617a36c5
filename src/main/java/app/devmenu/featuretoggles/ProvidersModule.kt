/*
 * Builds the feature-toggle object graph by hand: each function constructs one concrete provider
 * or service and returns it under an interface type. Five DevMenuProvider instances feed
 * DefaultFeaturesManager, whose FeatureRegistry then backs both FeatureToggleProvider and
 * FeatureExperimentsTracker, so the registry must exist before those two are built.
 */
package app.devmenu.featuretoggles

import com.apollographql.apollo3.ApolloClient
import app.analytics3.DefaultFeaturesManager
import app.analytics3.FeatureExperimentsTracker
import app.analytics3.FeatureObserver
import app.analytics3.FeatureRegistry
import app.dispatchers.ApiProvider
import app.dispatchers.AppScope
import app.remoteconfig.CrashSessionController
import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.persistence.database.AppDatabase

object ProvidersModule {

    fun provideOverridableProvider(): DevMenuProvider = InMemoryOverrideProvider()

    fun provideLocalProvider(): DevMenuProvider = FeatureToggleStore()

    /**
     * This is an unchecked cast that throws ClassCastException unless the given provider also
     * implements FeatureAdapter. The same holds for FirebaseRetreatResolver below.
     */
    fun asFeatureMapProvider(provider: DevMenuProvider): FeatureAdapter = provider as FeatureAdapter

    fun asDevMenuProvider(devMenuProvider: DevMenuProvider): FirebaseRetreatResolver =
        devMenuProvider as FirebaseRetreatResolver

    fun provideDatabaseProvider(appDatabase: AppDatabase, appScope: app.dispatchers.AppScope): DevMenuProvider =
        PersistentFeatureToggleProvider(appDatabase, appScope)

    fun provideRemoteConfigProvider(
        remoteConfigService: CrashSessionController,
        coroutineScopeProvider: ApiProvider,
    ): DevMenuProvider = FirebaseFeatureToggleProvider(remoteConfigService, coroutineScopeProvider)

    fun provideFirebaseProvider(client: ApolloClient, appScope: AppScope): DevMenuProvider =
        FeatureTogglesRepository(client, appScope)

    /**
     * The providers are passed to DefaultFeaturesManager positionally, so swapping two of them
     * still compiles but changes which instance fills each slot.
     */
    fun provideAnalyticsTracker(
        coroutineScopeProvider: ApiProvider,
        overridableProvider: DevMenuProvider,
        devMenuProvider: DevMenuProvider,
        backendProvider: DevMenuProvider,
        firebaseProvider: DevMenuProvider,
        defaultProvider: DevMenuProvider
    ): FeatureRegistry =
        DefaultFeaturesManager(
            coroutineScopeProvider,
            overridableProvider,
            devMenuProvider,
            backendProvider,
            firebaseProvider,
            defaultProvider
        )

    /**
     * The returned provider stays empty until its refresh is called.
     */
    fun provideFeatureOverrides(
        coroutineScopeProvider: ApiProvider,
        featuresManager: FeatureRegistry
    ): FeatureOverrides = FeatureToggleProvider(featuresManager, coroutineScopeProvider)

    fun provideAnalyticsListener(
        eventsService: AnalyticsBridge,
        featuresManager: FeatureRegistry,
        coroutineScopeProvider: ApiProvider,
    ): FeatureObserver = FeatureExperimentsTracker(eventsService, featuresManager, coroutineScopeProvider)
}
