/*
 * Single fetch call in continuation-passing form, with its result returned as Object.
 */
package auth;

import coroutines.Continuation;

public interface DataFetcher {
    Object fetch(Continuation continuation);
}
