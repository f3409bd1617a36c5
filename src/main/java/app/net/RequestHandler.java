/*
 * Handles a reaction upload as a Kotlin suspend call; on completion the continuation receives an
 * Either holding an AppError or Unit.
 */
package app.net;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import outcome.AppError;
import outcome.Either;
import reactions.ReactionUploadRequest;

public interface RequestHandler {
    Object handle(@NotNull ReactionUploadRequest request, @NotNull Continuation<? super Either<AppError, Unit>> continuation);
}
