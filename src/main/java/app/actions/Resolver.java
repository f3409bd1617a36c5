package app.actions;

import kotlin.coroutines.Continuation;

public interface Resolver {

    /**
     * Suspend-style signature: the returned Object is the result or a suspension marker.
     */
    Object resolve(String key, Continuation continuation);
}
