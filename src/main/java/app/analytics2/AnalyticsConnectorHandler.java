/*
 * Bridges an analytics connector that may become available later to crash-reporting event logging
 * and breadcrumb handlers. Until the deferred connector resolves, events go to the unavailable
 * logger given at construction, and breadcrumb handlers registered while the publisher is a
 * DisabledBreadcrumbSource are queued. When the provider arrives, onAnalyticsAvailable registers a
 * listener under origin "clx", falling back to "crash". It then replays the queued handlers onto a
 * breadcrumb receiver and swaps publisher and analyticsListener under the object lock. The
 * wrappers from getEventListener and getSubscriber read those fields at call time, so callers
 * holding them pick up the swap without being handed new objects.
 */
package app.analytics2;

import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver;
import com.google.firebase.crashlytics.internal.analytics.CrashlyticsOriginAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.google.firebase.inject.Deferred;

import com.google.firebase.crashlytics.internal.analytics.UnavailableAnalyticsEventLogger;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;

public class AnalyticsConnectorHandler {
    /**
     * Volatile so threads calling logEvent without the lock see the logger swapped in by
     * onAnalyticsAvailable.
     */
    private volatile AnalyticsEventLogger analyticsListener;
    private final Deferred deferredAnalytics;
    /**
     * Holds BreadcrumbHandler objects as a raw list and is guarded by synchronized (this).
     * Handlers are added only while publisher is still a DisabledBreadcrumbSource.
     */
    private final List pendingSubscribers;
    private volatile BreadcrumbSource publisher;

    public AnalyticsConnectorHandler(Deferred deferredAnalytics) {
        this(deferredAnalytics, new DisabledBreadcrumbSource(), new UnavailableAnalyticsEventLogger());
    }

    public AnalyticsConnectorHandler(
            Deferred deferredAnalytics,
            BreadcrumbSource publisher,
            AnalyticsEventLogger analyticsListener) {
        this.deferredAnalytics = deferredAnalytics;
        this.publisher = publisher;
        this.pendingSubscribers = new ArrayList();
        this.analyticsListener = analyticsListener;
        // Every field is assigned before subscribing because the availability callback reads
        // pendingSubscribers, publisher and analyticsListener.
        subscribeToAnalytics();
    }

    private void subscribeToAnalytics() {
        this.deferredAnalytics.whenAvailable(provider -> onAnalyticsAvailable(provider));
    }

    private void logEvent(String str, Bundle bundle) {
        this.analyticsListener.logEvent(str, bundle);
    }

    private void registerSubscriber(BreadcrumbHandler subscriber) {
        synchronized (this) {
            // Subscribers registered before the connector is available are replayed later.
            if (this.publisher instanceof DisabledBreadcrumbSource) {
                this.pendingSubscribers.add(subscriber);
            }
            // The handler is registered with whatever publisher is current, whether or not it was
            // also queued above.
            this.publisher.registerBreadcrumbHandler(subscriber);
        }
    }

    private void onAnalyticsAvailable(com.google.firebase.inject.Provider provider) {
        Logger.getLogger().d("AnalyticsConnector now available.");
        AnalyticsConnector connector = (AnalyticsConnector) provider.get();
        CrashlyticsOriginAnalyticsEventLogger analyticsEventBridge = new CrashlyticsOriginAnalyticsEventLogger(connector);
        AnalyticsEventReceiver analyticsEventReceiver = new AnalyticsEventReceiver();
        // A null handle means neither origin could be registered. Publisher and analyticsListener
        // then stay as constructed, and only the warning below is logged.
        if (registerCrashlyticsListener(connector, analyticsEventReceiver) != null) {
            Logger.getLogger().d("Registered Firebase Analytics listener.");
            BreadcrumbAnalyticsEventReceiver firebaseAnalyticsBreadcrumbs =
                    new BreadcrumbAnalyticsEventReceiver();
            // Events logged through the connector bridge are wrapped with a 500 millisecond wait.
            BlockingAnalyticsEventLogger timeoutLogger =
                    new BlockingAnalyticsEventLogger(
                            analyticsEventBridge, 500, TimeUnit.MILLISECONDS);
            // Replay and swap happen under the same lock that registerSubscriber takes. A
            // concurrently registered handler therefore lands either in the replayed list or on
            // the new publisher, and is never missed.
            synchronized (this) {
                for (Object subscriber : this.pendingSubscribers) {
                    firebaseAnalyticsBreadcrumbs.registerBreadcrumbHandler((BreadcrumbHandler) subscriber);
                }
                // Events whose params lack the "clx" origin become breadcrumbs; those carrying it
                // go to timeoutLogger.
                analyticsEventReceiver.setDefaultReceiver(firebaseAnalyticsBreadcrumbs);
                analyticsEventReceiver.setCrashlyticsReceiver(timeoutLogger);
                // Once the publisher is no longer a DisabledBreadcrumbSource, registerSubscriber stops queueing new
                // subscribers.
                this.publisher = firebaseAnalyticsBreadcrumbs;
                this.analyticsListener = timeoutLogger;
            }
            return;
        }
        Logger.getLogger()
                .w(
                        "Could not register Firebase Analytics listener; a listener is already"
                            + " registered.");
    }

    /**
     * Tries origin "clx" first and "crash" only if that returns null. Example: if "clx" yields
     * null and "crash" succeeds, the "crash" handle is returned after an update warning. If both
     * yield null, null is returned.
     */
    private static AnalyticsConnector.AnalyticsConnectorHandle registerCrashlyticsListener(
            AnalyticsConnector connector, AnalyticsEventReceiver analyticsEventReceiver) {
        AnalyticsConnector.AnalyticsConnectorHandle handle =
                connector.registerAnalyticsConnectorListener("clx", analyticsEventReceiver);
        if (handle == null) {
            Logger.getLogger()
                    .d("Could not register AnalyticsConnectorListener with Crashlytics origin.");
            handle =
                    connector.registerAnalyticsConnectorListener("crash", analyticsEventReceiver);
            if (handle != null) {
                Logger.getLogger()
                        .w(
                                "A new version of the Google Analytics for Firebase SDK is now"
                                    + " available. For improved performance and compatibility with"
                                    + " Crashlytics, please update to the latest version.");
            }
        }
        return handle;
    }

    /**
     * Each call builds a new wrapper. Events logged before availability reach the unavailable
     * logger, and later ones reach the blocking logger.
     */
    public AnalyticsEventLogger getEventListener() {
        return new AnalyticsEventLogger() {
            public final void logEvent(String str, Bundle bundle) {
                AnalyticsConnectorHandler.this.logEvent(str, bundle);
            }
        };
    }

    /**
     * The returned source forwards to registerSubscriber, so handlers registered early are queued
     * and replayed once the connector is available.
     */
    public BreadcrumbSource getSubscriber() {
        return new BreadcrumbSource() {
            public final void registerBreadcrumbHandler(BreadcrumbHandler subscriber) {
                registerSubscriber(subscriber);
            }
        };
    }
}
