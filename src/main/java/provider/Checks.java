/*
 * Null-check helpers. checkSet throws IllegalStateException naming the class, e.g.
 * "java.lang.String must be set". Both checkNotNull overloads throw NullPointerException, the
 * second with the caller's message, and return the object unchanged.
 */
package provider;

import java.util.Objects;

public abstract class Checks {
    public static void checkSet(Object obj, Class cls) {
        if (obj == null) {
            throw new IllegalStateException(cls.getCanonicalName() + " must be set");
        }
    }

    public static Object checkNotNull(Object obj) {
        Objects.requireNonNull(obj);
        return obj;
    }

    public static Object checkNotNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
        return obj;
    }
}
