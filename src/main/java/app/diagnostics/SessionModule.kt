/*
 * Creates the session, timing, start-up tracing and advertising ID objects for the app graph,
 * returning a new instance on every call with nothing cached here. createTracerWrapper and
 * createEventTracker each take a TraceLogger, such as one built by createTracer.
 */
package app.diagnostics

import android.content.Context
import app.dispatchers.ApiProvider
import app.metrics.Stopwatch
import app.metrics.StopwatchState
import app.settings2.PlaybackProgress
import app.startup2.AppStartUpMonitor
import app.startup2.DefaultSlowAppStartUpMonitor
import app.tracing.FirebaseTracer
import app.tracing.ReactInitTracker
import app.tracing.TraceLifecycle
import app.tracing.TraceLogger
import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.core.events.EventsService

object SessionModule {
    fun createSessionManager(
        generalSettingsRepo: PlaybackProgress,
        coroutineScopeProvider: ApiProvider
    ): ActivityStateHandler {
        return SessionManager2(generalSettingsRepo, coroutineScopeProvider)
    }

    fun provideUserSessionStore(): StopwatchState {
        return Stopwatch()
    }

    /**
     * The overload taking an AnalyticsBridge casts it to EventsService and throws
     * ClassCastException if the object passed is not one.
     */
    fun createEventTracker(
        scopeProvider: ApiProvider,
        eventsService: EventsService,
        tracer: TraceLogger
    ): AppStartUpMonitor {
        return DefaultSlowAppStartUpMonitor(scopeProvider, eventsService, tracer)
    }

    /** The graph hands the events service in under its bridge type (ScreenModule). */
    fun createEventTracker(scopeProvider: ApiProvider, eventsService: AnalyticsBridge, tracer: TraceLogger): AppStartUpMonitor =
        createEventTracker(scopeProvider, eventsService as EventsService, tracer)

    fun createTracerWrapper(tracer: TraceLogger): TraceLifecycle {
        return ReactInitTracker(tracer)
    }

    fun createTracer(): TraceLogger {
        return FirebaseTracer()
    }

    /**
     * The ID cache lives inside each AdvertisingIdHolder, so separate calls here produce holders
     * that each fetch the ID again.
     */
    fun createAdvertisingIdProvider(context: Context): FetchAdvertisingIdUseCase {
        return AdvertisingIdHolder(context)
    }
}
