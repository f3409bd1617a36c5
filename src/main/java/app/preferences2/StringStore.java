/*
 * String preferences by string key, read with a default value, using Kotlin continuations.
 */
package app.preferences2;

import kotlin.coroutines.Continuation;

public interface StringStore {

    Object getString(String key, String defaultValue, Continuation continuation);

    Object setString(String key, String value, Continuation continuation);
}
