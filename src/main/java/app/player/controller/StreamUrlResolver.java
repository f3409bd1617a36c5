package app.player.controller;

import outcome.AppError;
import outcome.Either;

public interface StreamUrlResolver {
    /**
     * Resolves by item id, and the outcome is an Either rather than a URL string.
     */
    Either<AppError, ?> resolve(String itemId);
}
