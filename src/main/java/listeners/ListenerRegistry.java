/*
 * Adds and removes listeners keyed by an event Class; one addListener overload also takes an
 * Executor for the listener.
 */
package listeners;

import java.util.concurrent.Executor;

public interface ListenerRegistry {
    public void addListener(Class eventType, Listener listener);

    public void addListener(Class eventType, Executor executor, Listener listener);

    public void removeListener(Class eventType, Listener listener);
}
