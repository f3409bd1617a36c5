/*
 * Static factory that returns an EventSink from TrackingFactoryHolder.createLogger, throwing
 * NullPointerException on a null result.
 */
package app.homefeed2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LoggerFactory implements Factory {
    public static EventSink createLoggerInstance() {
        return Preconditions.checkNotNullFromProvides(TrackingFactoryHolder.INSTANCE.createLogger());
    }
}
