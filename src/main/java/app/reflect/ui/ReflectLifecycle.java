/*
 * Extends ReflectCallbacks with begin, close and reset hooks that default to no-ops.
 */
package app.reflect.ui;

public interface ReflectLifecycle extends ReflectCallbacks {
    default void begin() {
    }

    default void close() {
    }

    default void reset() {
    }
}
