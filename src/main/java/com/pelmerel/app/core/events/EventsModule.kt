/*
 * Factory functions that wire the analytics events pipeline together. The EventBus from
 * createEventsQueue serves as the EventFlowSource read by EventsStarter. The same object, cast in
 * provideEventsPublisher, is the EventSink that publishers write to. EventsStarter forwards that
 * flow to the AnalyticsBridge built by createEventsService, which in turn is given the
 * EventUploader from createEventsApi.
 */
package com.pelmerel.app.core.events

import android.content.Context
import app.analytics3.AnalyticsTracker
import app.api.ApiServiceProvider
import app.audio.limiter.NetworkMonitor
import app.buildhost.BuildHostSelector
import deeplinks.DeviceInfo
import app.diagnostics.ActivityStateHandler
import app.diagnostics.Resolver
import app.dispatchers.ApiProvider
import app.dispatchers.AppScope
import com.pelmerel.persistence.database.AppDatabase

object EventsModule {
    /**
     * Kotlin mangles the JVM names of internal functions, and each JvmName here restores the plain
     * name for Java callers.
     */
    @JvmName("createEventsTracker")
    internal fun createEventsTracker(
        eventsPublisher: EventSink,
        appScope: AppScope,
        appDatabase: AppDatabase,
        advertisingIdHolder: Resolver
    ): EventCallbacks {
        return ConsumptionTracker(
            eventsPublisher,
            appScope,
            appDatabase,
            advertisingIdHolder
        )
    }

    @JvmName("provideEventsPublisher")
    internal fun provideEventsPublisher(queue: EventFlowSource): EventSink {
        // The queue passed in must be an EventBus, or this cast throws ClassCastException.
        // Publisher and queue are thus one object, so events added through the sink show up on the
        // flow.
        return queue as EventBus
    }

    @JvmName("createEventsQueue")
    internal fun createEventsQueue(
        scopeProvider: ApiProvider
    ): EventFlowSource {
        return EventBus(
            scopeProvider
        )
    }

    @JvmName("createEventsStarter")
    internal fun createEventsStarter(
        queue: EventFlowSource,
        service: AnalyticsBridge,
        scopeProvider: ApiProvider
    ): AnalyticsEventSink {
        // Joins the queue and the service, so events reach the bridge only once this starter is
        // initialized.
        return EventsStarter(
            queue, service, scopeProvider
        )
    }

    @JvmName("createEventsService")
    internal fun createEventsService(
        applicationContext: Context,
        featuresManager: AnalyticsTracker,
        deviceInfoHelper: DeviceInfo,
        networkStateService: NetworkMonitor,
        activityTracker: ActivityStateHandler,
        appDatabase: AppDatabase,
        eventsServiceApi: EventUploader
    ): AnalyticsBridge {
        return EventsServiceImpl(
            applicationContext,
            featuresManager,
            deviceInfoHelper,
            networkStateService,
            activityTracker,
            appDatabase,
            eventsServiceApi
        )
    }

    @JvmName("createEventsApi")
    internal fun createEventsApi(
        retrofitClient: ApiServiceProvider,
        hostsConfig: BuildHostSelector
    ): EventUploader {
        return EventUploader(
            retrofitClient, hostsConfig
        )
    }
}
