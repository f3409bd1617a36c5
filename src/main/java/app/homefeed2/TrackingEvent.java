/*
 * Names six events, from ADDED_TO_QUEUE to GENERIC_ERROR. The cached entries follow declaration
 * order, so reordering constants changes both the ordinals and the iteration order.
 */
package app.homefeed2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TrackingEvent {
    ADDED_TO_QUEUE,
    PODCAST_FOLLOWED,
    EPISODE_SAVED,
    AUDIOBOOK_ADDED_TO_LIBRARY,
    PLAYBACK_FAILED,
    GENERIC_ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
