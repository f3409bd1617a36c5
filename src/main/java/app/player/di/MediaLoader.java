package app.player.di;

import androidx.media3.common.MediaItem;

/**
 * Loads media items for playback.
 */
public interface MediaLoader {
    /**
     * Initializes the loader. Does nothing by default.
     */
    public default void initialize() {}
    
    /**
     * Checks if this loader can handle the given media item.
     *
     * @param theItem Media item to check
     * @return True if this loader can play the media
     */
    boolean canPlay(MediaItem theItem);
    
    /**
     * Creates a flow for the given media item.
     *
     * @param theItem The media item
     */
    kotlinx.coroutines.flow.Flow<MediaItem> createMediaSource(MediaItem theItem);
}
