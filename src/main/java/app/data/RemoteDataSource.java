package app.data;

import reactions.ReactionRequest;
import reactions.ReactionTarget;
import reactions.ReactionUploadRequest;

import kotlin.coroutines.Continuation;

/**
 * Suspending reaction operations. Each returns Object, as Kotlin suspend functions do when seen
 * from Java.
 */
public interface RemoteDataSource {
    Object delete(ReactionTarget reactionTarget, Continuation continuation);

    Object fetchAll(Continuation continuation);

    Object fetchById(int id, Continuation continuation);

    Object submit(ReactionRequest reactionRequest, Continuation continuation);

    Object update(ReactionUploadRequest reactionUploadRequest, Continuation continuation);
}
