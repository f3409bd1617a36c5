package app.player.controller;

import com.pelmerel.dto.AudioPlayerItem;

import outcome.AppError;
import outcome.Either;

/**
 * Builds a playback source from either an app item or a media3 media item; both results come back
 * as Either.
 */
public interface PlaybackSourceFactory {
    Either<AppError, Player.PlayerSingleton> createFromItem(AudioPlayerItem item);

    Either<AppError, Player.PlayerSingleton> createFromMedia(androidx.media3.common.MediaItem mediaItem);

    /** The media service's name for createFromMedia: the access check of a media item. */
    default Either<AppError, Player.PlayerSingleton> validate(androidx.media3.common.MediaItem mediaItem) {
        return createFromMedia(mediaItem);
    }
}
