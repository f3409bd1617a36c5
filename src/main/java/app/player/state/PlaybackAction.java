/*
 * Playback actions, each carrying the lowercase string that getValue returns. ENTRIES wraps
 * values() as a Kotlin entries list.
 */
package app.player.state;

public enum PlaybackAction {
    FINISHED("finished"),
    PAUSE("pause"),
    SKIP("skip");

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    PlaybackAction(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
