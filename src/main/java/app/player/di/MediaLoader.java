package app.player.di;

import androidx.media3.common.l_2;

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
    boolean canPlay(l_2 theItem);
    
    /**
     * Creates a flow for the given media item.
     *
     * @param theItem The media item
     */
    r20.f_2 createMediaSource(l_2 theItem);
}
