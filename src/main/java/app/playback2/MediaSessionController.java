/*
 * Attaches playback properties to a media session, exposes it, and releases it.
 */
package app.playback2;

import r20.x_2;

public interface MediaSessionController {

    void attach(PlaybackProperties properties);

    void release();

    x_2 getSession();
}
