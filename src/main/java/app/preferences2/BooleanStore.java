/*
 * Boolean preferences by string key, read with a default value and written through Kotlin
 * continuations.
 */
package app.preferences2;

import kotlin.coroutines.Continuation;

public interface BooleanStore {

    Object getBoolean(String key, boolean defaultValue, Continuation continuation);

    Object setBoolean(String key, boolean value, Continuation continuation);
}
