/*
 * PlayerListener that also answers whether a given media3 MediaItem is supported.
 */
package app.player.di;

import androidx.media3.common.MediaItem;

import app.player.controller.PlayerListener;

public interface SupportedMediaChecker extends PlayerListener {
    public boolean isSupported(MediaItem theItem);
}
