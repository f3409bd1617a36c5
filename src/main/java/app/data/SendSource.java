package app.data;

import reactions.ReactionRequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SendSource {
    /**
     * Suspending send of one reaction request. The result type is Object.
     */
    Object send(ReactionRequest reactionRequest, Continuation<? super Unit> continuation);
}
