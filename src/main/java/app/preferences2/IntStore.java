/*
 * Int preferences by string key, read with a default, using Kotlin continuations.
 */
package app.preferences2;

import kotlin.coroutines.Continuation;

public interface IntStore {

    Object getInt(String key, int defaultValue, Continuation continuation);

    Object setInt(String key, int value, Continuation continuation);
}
