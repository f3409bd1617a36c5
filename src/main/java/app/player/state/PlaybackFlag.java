/*
 * Playback markers that carry no string value, unlike the other enums in this package; ENTRIES
 * lists them in declaration order.
 */
package app.player.state;

public enum PlaybackFlag {
    PENDING_START_POSITION,
    START_POSITION_SET,
    PRE_FINISHED_ITEM_TRIGGERED,
    PRE_FINISHED_TRIGGERED;

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
