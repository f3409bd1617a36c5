/*
 * Wraps a javax.inject Provider so that its value is created once, under a lock, and then returned
 * on every call; provide never wraps a CachedProvider twice.
 */
package provider;

import javax.inject.Provider;

public final class CachedProvider implements Provider {
    /**
     * Private sentinel distinct from any delegate result, so a null result is cached too instead
     * of being requested again.
     */
    private static final Object UNINITIALIZED = new Object();

    private volatile Provider delegate;
    private volatile Object instance = UNINITIALIZED;

    private CachedProvider(Provider delegate) {
        this.delegate = delegate;
    }

    public static Provider provide(Provider delegate) {
        Checks.checkNotNull(delegate);
        if (delegate instanceof CachedProvider) {
            return delegate;
        }
        return new CachedProvider(delegate);
    }

    @Override
    public Object get() {
        Object result = instance;
        // Double-checked locking: the delegate is asked at most once.
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    instance = reentrantCheck(instance, result);
                    // The delegate is cleared only after a value is stored; if delegate.get threw,
                    // the delegate stays and a later call retries.
                    delegate = null;
                }
            }
        }
        return result;
    }

    /**
     * A recursive get on the same thread re-enters the monitor and may store a value first. The
     * outer call then throws if it got a different object (inner A, outer B), and keeps the value
     * if both are the same object.
     */
    public static Object reentrantCheck(Object currentInstance, Object newInstance) {
        if (currentInstance != UNINITIALIZED && currentInstance != newInstance) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning "
                            + "different results: "
                            + currentInstance
                            + " & "
                            + newInstance
                            + ". This is likely due to a circular dependency.");
        }
        return newInstance;
    }
}
