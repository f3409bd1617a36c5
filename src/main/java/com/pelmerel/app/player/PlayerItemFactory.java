/*
 * Builds a Flow from an AppError, the affected AudioPlayerItem and where the player is placed.
 */
package com.pelmerel.app.player;

import com.pelmerel.dto.AudioPlayerItem;

import outcome.AppError;

public interface PlayerItemFactory {
    kotlinx.coroutines.flow.Flow createPlayer(AppError appError, AudioPlayerItem audioPlayerItem, PlayerPlacement playerPlacement);
}
