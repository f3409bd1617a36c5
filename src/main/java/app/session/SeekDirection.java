/*
 * Seek direction: BACKWARD, FORWARD, or NONE.
 */
package app.session;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SeekDirection {
    BACKWARD,
    FORWARD,
    NONE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
