/*
 * A single suspending search keyed by an id and a value string.
 */
package app.data.api;

public interface SearchApi {
    Object search(String id, String value, kotlin.coroutines.Continuation continuation);
}
