package app.analytics2;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import nj.a_2;

import analytics.breadcrumb.f_2;

import pi.b_2;
import pi.c_2;

/**
 * Sends events and subscribers to the initial publisher and listener until the deferred connector
 * arrives, then switches both to the connector-backed handlers.
 */
public class AnalyticsConnectorHandler {
    private volatile oi.a_2 analyticsListener;
    private final a_2 deferredAnalytics;
    private final List pendingSubscribers;
    private volatile b_2 publisher;

    public AnalyticsConnectorHandler(a_2 deferredAnalytics) {
        this(deferredAnalytics, new c_2(), new f_2());
    }

    public AnalyticsConnectorHandler(
            a_2 deferredAnalytics,
            b_2 publisher,
            oi.a_2 analyticsListener) {
        this.deferredAnalytics = deferredAnalytics;
        this.publisher = publisher;
        this.pendingSubscribers = new ArrayList();
        this.analyticsListener = analyticsListener;
        // Subscribing in the constructor means the callback can run as soon as a provider exists,
        // so every field is assigned before this call.
        subscribeToAnalytics();
    }

    private void subscribeToAnalytics() {
        this.deferredAnalytics.a(provider -> onAnalyticsAvailable(provider));
    }

    private void logEvent(String str, Bundle bundle) {
        // Reads the volatile field on each call, so events logged after the switch go to the
        // timeout logger.
        this.analyticsListener.a(str, bundle);
    }

    private void registerSubscriber(pi.a_2 subscriber) {
        synchronized (this) {
            // Subscribers registered before the connector is available are replayed later.
            if (this.publisher instanceof c_2) {
                this.pendingSubscribers.add(subscriber);
            }
            // The subscriber is always handed to the current publisher as well, whether or not it
            // was queued for replay.
            this.publisher.a(subscriber);
        }
    }

    private void onAnalyticsAvailable(nj.b_2 provider) {
        ni.g_2.f().b("AnalyticsConnector now available.");
        fi.a_2 connector = (fi.a_2) provider.get();
        oi.e_2 analyticsEventBridge = new oi.e_2(connector);
        AnalyticsEventReceiver analyticsEventReceiver = new AnalyticsEventReceiver();
        // When both origins refuse registration, the publisher and listener stay as they were and
        // only a warning is logged.
        if (registerCrashlyticsListener(connector, analyticsEventReceiver) != null) {
            ni.g_2.f().b("Registered Firebase Analytics listener.");
            oi.d_2 firebaseAnalyticsBreadcrumbs =
                    new oi.d_2();
            oi.c_2 timeoutLogger =
                    new oi.c_2(
                            analyticsEventBridge, 500, TimeUnit.MILLISECONDS);
            // Replay, receiver wiring and the switch share the lock with registerSubscriber, so a
            // subscriber registered meanwhile is either queued first or sent to the new publisher.
            synchronized (this) {
                for (Object subscriber : this.pendingSubscribers) {
                    firebaseAnalyticsBreadcrumbs.a((pi.a_2) subscriber);
                }
                analyticsEventReceiver.setDefaultReceiver(firebaseAnalyticsBreadcrumbs);
                analyticsEventReceiver.setCrashlyticsReceiver(timeoutLogger);
                // Once the publisher is no longer a c_2, registerSubscriber stops queueing new
                // subscribers.
                this.publisher = firebaseAnalyticsBreadcrumbs;
                this.analyticsListener = timeoutLogger;
            }
            return;
        }
        ni.g_2.f()
                .k(
                        "Could not register Firebase Analytics listener; a listener is already"
                            + " registered.");
    }

    private static fi.a_2.a_3 registerCrashlyticsListener(
            fi.a_2 connector, AnalyticsEventReceiver analyticsEventReceiver) {
        // Tries the "clx" origin first and falls back to "crash"; returns null only when both
        // calls return null.
        fi.a_2.a_3 handle =
                connector.e("clx", analyticsEventReceiver);
        if (handle == null) {
            ni.g_2.f()
                    .b("Could not register AnalyticsConnectorListener with Crashlytics origin.");
            handle =
                    connector.e("crash", analyticsEventReceiver);
            if (handle != null) {
                ni.g_2.f()
                        .k(
                                "A new version of the Google Analytics for Firebase SDK is now"
                                    + " available. For improved performance and compatibility with"
                                    + " Crashlytics, please update to the latest version.");
            }
        }
        return handle;
    }

    /**
     * The wrapper forwards to whichever listener is current at call time, so callers that hold it
     * also see the switch.
     */
    public oi.a_2 getEventListener() {
        return new oi.a_2() {
            public final void a(String str, Bundle bundle) {
                logEvent(str, bundle);
            }
        };
    }

    /**
     * Forwards to registerSubscriber, so subscribers added before the connector is available are
     * queued for replay.
     */
    public b_2 getSubscriber() {
        return new b_2() {
            public final void a(pi.a_2 subscriber) {
                registerSubscriber(subscriber);
            }
        };
    }
}
