/*
 * Callbacks for playback pausing, starting and stopping; each call names the item by its id and
 * its MediaItemType.
 */
package com.pelmerel.app.player;

import app.content2.MediaItemType;

public interface PlayerEventListener {
    void onPlaybackPaused(String itemId, MediaItemType mediaItemType);

    void onPlaybackStarted(String itemId, MediaItemType mediaItemType);

    void onPlaybackStopped(String itemId, MediaItemType mediaItemType);
}
