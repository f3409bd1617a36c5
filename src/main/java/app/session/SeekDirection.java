package app.session;

import y10.EnumEntries;
import y10.EnumEntriesKt;

/**
 * Ordinals follow declaration order: BACKWARD 0, FORWARD 1, NONE 2.
 */
public enum SeekDirection {
    BACKWARD,
    FORWARD,
    NONE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
