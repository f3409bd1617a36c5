/*
 * Receives analytics connector messages, pulls out the event name and its params bundle, and
 * routes the event by the params' "_o" origin value. Params with origin "clx" go to
 * crashlyticsReceiver and all others go to defaultReceiver. A receiver that has not been set yet
 * causes the event to be dropped silently.
 */
package app.analytics2;

import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.Logger;

import java.util.Locale;

class AnalyticsEventReceiver implements AnalyticsConnector.AnalyticsConnectorListener {
    private com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver crashlyticsReceiver;
    private com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver defaultReceiver;

    AnalyticsEventReceiver() {
    }

    private static void dispatchTo(
            com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver receiver, String str, Bundle bundle) {
        if (receiver == null) {
            return;
        }
        receiver.onEvent(str, bundle);
    }

    private void dispatchEvent(String str, Bundle bundle) {
        // The bundle here is the params bundle, which onMessageTriggered never passes as null.
        dispatchTo(
                "clx".equals(bundle.getString("_o")) ? this.crashlyticsReceiver : this.defaultReceiver,
                str,
                bundle);
    }

    @Override
    public void onMessageTriggered(int id, Bundle bundle) {
        Logger.getLogger()
                .v(
                        String.format(
                                Locale.US,
                                "Analytics listener received message. ID: %d, Extras: %s",
                                Integer.valueOf(id),
                                bundle));
        // A null message bundle is dropped, but only after it has been logged.
        if (bundle == null) {
            return;
        }
        String string = bundle.getString("name");
        // Messages without a "name" are dropped. Missing params become an empty Bundle, so the
        // origin lookup finds no "_o" and the event goes to defaultReceiver.
        if (string != null) {
            Bundle bundle2 = bundle.getBundle("params");
            if (bundle2 == null) {
                bundle2 = new Bundle();
            }
            dispatchEvent(string, bundle2);
        }
    }

    public void setDefaultReceiver(com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver receiver) {
        this.defaultReceiver = receiver;
    }

    public void setCrashlyticsReceiver(com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver receiver) {
        this.crashlyticsReceiver = receiver;
    }
}
