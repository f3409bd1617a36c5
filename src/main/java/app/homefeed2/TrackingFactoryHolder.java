/*
 * Creates the tracking channels; each call builds a new instance, so callers that need one shared
 * channel must keep the object they receive.
 */
package app.homefeed2;

public final class TrackingFactoryHolder {
    public static final TrackingFactoryHolder INSTANCE = new TrackingFactoryHolder();

    private TrackingFactoryHolder() {
    }

    public final EventListener createTracker() {
        return new RecallActionChannel();
    }

    public final EventSink createLogger() {
        return new ReactUiEventChannel();
    }
}
