package app.net;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import reactions.ReactionUploadRequest;

public interface RequestHandler {
    @Nullable
    Object handle(@NotNull ReactionUploadRequest request, @NotNull Continuation continuation);
}
