/*
 * Long preferences by string key, read with a default, using Kotlin continuations.
 */
package app.preferences2;

import kotlin.coroutines.Continuation;

public interface LongStore {

    Object getLong(String key, long defaultValue, Continuation continuation);

    Object setLong(String key, long value, Continuation continuation);
}
