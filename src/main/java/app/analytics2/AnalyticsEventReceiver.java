package app.analytics2;

import android.os.Bundle;

import fi.a_2;

import java.util.Locale;

import analytics.breadcrumb.b_2;

/**
 * Unpacks listener messages into an event name and a params bundle and forwards them by origin.
 */
class AnalyticsEventReceiver implements a_2.b_2 {
    private b_2 crashlyticsReceiver;
    private b_2 defaultReceiver;

    AnalyticsEventReceiver() {
    }

    private static void dispatchTo(
            b_2 receiver, String str, Bundle bundle) {
        // Both receivers stay null until they are set, and events that arrive before that are
        // dropped.
        if (receiver == null) {
            return;
        }
        receiver.x(str, bundle);
    }

    private void dispatchEvent(String str, Bundle bundle) {
        dispatchTo(
                "clx".equals(bundle.getString("_o")) ? this.crashlyticsReceiver : this.defaultReceiver,
                str,
                bundle);
    }

    @Override
    public void a(int id, Bundle bundle) {
        ni.g_2.f()
                .i(
                        String.format(
                                Locale.US,
                                "Analytics listener received message. ID: %d, Extras: %s",
                                Integer.valueOf(id),
                                bundle));
        // Every message is logged, but a null bundle or a missing "name" stops dispatch; missing
        // params become an empty Bundle.
        if (bundle == null) {
            return;
        }
        String string = bundle.getString("name");
        if (string != null) {
            Bundle bundle2 = bundle.getBundle("params");
            if (bundle2 == null) {
                bundle2 = new Bundle();
            }
            dispatchEvent(string, bundle2);
        }
    }

    public void setDefaultReceiver(b_2 receiver) {
        this.defaultReceiver = receiver;
    }

    public void setCrashlyticsReceiver(b_2 receiver) {
        this.crashlyticsReceiver = receiver;
    }
}
