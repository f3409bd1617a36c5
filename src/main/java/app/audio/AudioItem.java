package app.audio;

import com.pelmerel.dto.AudioPlayerItem;

/**
 * An audio item that is a folder, a playable item or of unknown type.
 */
public interface AudioItem {
    String getId();
    
    String getGroupId();
    
    /**
     * Represents the type of the audio item.
     */
    enum ItemType {
        FOLDER,
        PLAYABLE_ITEM,
        /**
         * Fallback type alongside FOLDER and PLAYABLE_ITEM.
         */
        UNKNOWN;
        private static final y10.a_2 entries = y10.b_2.a(values());
    }
    
    String getTitle();
    
    String getSubtitle();
    
    String getArtist();
    
    ItemType getType();

    enum SortOrder {
        ASCENDING,
        DESCENDING,
        UNDEFINED;
        private static final y10.a_2 entries = y10.b_2.a(values());
    }
    
    AudioPlayerItem getPlayerItem();

    
    /**
     * Kept apart from getType, so nothing here stops it disagreeing with PLAYABLE_ITEM.
     */
    boolean isPlayable();
    
    String getPath();
    
    /**
     * The only setter in this interface. Every other property is read-only.
     */
    void setPath(String str);
    
    SortOrder getSortOrder();
}
