/*
 * Suspending reaction operations: delete by target and fetch by id each complete with a list of
 * reaction requests, fetchAll completes with an Integer, and submit and update complete with Unit.
 */
package app.data;

import reactions.ReactionRequest;
import reactions.ReactionTarget;
import reactions.ReactionUploadRequest;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RemoteDataSource {
    Object delete(ReactionTarget reactionTarget, Continuation<? super List<ReactionRequest>> continuation);

    Object fetchAll(Continuation<? super Integer> continuation);

    Object fetchById(int id, Continuation<? super List<ReactionRequest>> continuation);

    Object submit(ReactionRequest reactionRequest, Continuation<? super Unit> continuation);

    Object update(ReactionUploadRequest reactionUploadRequest, Continuation<? super Unit> continuation);
}
