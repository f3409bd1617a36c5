/*
 * Resolves an item id string to either an AppError or a success marker.
 */
package app.player.controller;

import outcome.Either;

public interface StreamUrlResolver {
    Either<outcome.AppError, Player.PlayerSingleton> resolve(String itemId);
}
