/*
 * Player states, each with a string from getValue. ENTRIES wraps values() as Kotlin entries.
 */
package app.player.state;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PlaybackState {
    PLAYING("playing"),
    PAUSED("paused"),
    BUFFERING("buffering"),
    FINISHED("finished"),
    FAILED("failed"),
    UNKNOWN("unknown"),
    INTERRUPTED("interrupted"),
    EMPTY("empty");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * For every state this is the constant name in lowercase; for example, BUFFERING gives
     * buffering.
     */
    private final String value;

    PlaybackState(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
