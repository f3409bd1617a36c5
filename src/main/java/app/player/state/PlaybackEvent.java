/*
 * Playback events mapped to strings by getValue. The strings mix styles, finished_item against
 * preFinishedItem, so string comparisons must use them exactly as written.
 */
package app.player.state;

public enum PlaybackEvent {
    NONE("none"),
    FINISHED_ITEM("finished_item"),
    FINISHED("finished"),
    PRE_FINISHED("preFinished"),
    PRE_FINISHED_ITEM("preFinishedItem");

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    PlaybackEvent(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
