package app.player.controller;

import com.pelmerel.dto.AudioPlayerItem;

import outcome.Either;

/**
 * Builds a playback source from either an app item or a media3 media item; both results come back
 * as Either.
 */
public interface PlaybackSourceFactory {
    Either createFromItem(AudioPlayerItem item);

    Either createFromMedia(androidx.media3.common.MediaItem mediaItem);
}
