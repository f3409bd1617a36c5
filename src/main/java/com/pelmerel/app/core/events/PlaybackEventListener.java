/*
 * Playback callbacks keyed by session id, plus a reset notice.
 */
package com.pelmerel.app.core.events;

public interface PlaybackEventListener {
    void onPlayerItemFailed(String playbackSessionId);

    void onPlayerItemStarted(String playbackSessionId);

    void onPlayerReset();
}
