package app.data;

import reactions.ReactionTarget;

import kotlin.coroutines.Continuation;

public interface SendSource {
    /**
     * Suspending send of one reaction target. The result type is Object.
     */
    Object send(ReactionTarget reactionTarget, Continuation continuation);
}
