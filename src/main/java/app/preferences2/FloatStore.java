/*
 * Float preferences by string key, read with a default, using Kotlin continuations.
 */
package app.preferences2;

import kotlin.coroutines.Continuation;

public interface FloatStore {

    Object getFloat(String key, float defaultValue, Continuation continuation);

    Object setFloat(String key, float value, Continuation continuation);
}
