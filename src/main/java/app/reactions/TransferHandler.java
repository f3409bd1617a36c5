/*
 * Coroutine-style contract: execute takes the local reaction state and a request and yields a
 * ReactionState; createFlow streams states for a target.
 */
package app.reactions;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import reactions.ReactionRequest;
import reactions.ReactionState;
import reactions.ReactionTarget;

public interface TransferHandler {
    Object execute(ReactionState localReactionState, ReactionRequest request, Continuation<? super ReactionState> continuation);

    Flow<ReactionState> createFlow(ReactionTarget request);
}
