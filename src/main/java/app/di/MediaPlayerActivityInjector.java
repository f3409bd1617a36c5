/*
 * Single-method injector for MediaPlayerActivity, implemented by ActivityScopeComponent.
 */
package app.di;

import com.pelmerel.MediaPlayerActivity;

public interface MediaPlayerActivityInjector {
    void injectMediaPlayerActivity(MediaPlayerActivity mediaPlayerActivity);
}
