/*
 * Three cast-session states, with undefined kept apart from available and unavailable; $ENTRIES
 * holds them for Kotlin.
 */
package app.cast;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CastState {
    CAST_UNDEFINED,
    CAST_SESSION_AVAILABLE,
    CAST_SESSION_UNAVAILABLE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
